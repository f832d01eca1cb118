// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served; no Flutter engine runs here): where channels send messages; without an engine a message
// reaches nobody and the reply is null.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    void send(String channel, ByteBuffer message, BinaryReply callback);
}
