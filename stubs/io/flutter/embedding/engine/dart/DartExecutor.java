// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding, not served; no Flutter engine runs here): would run a Dart entrypoint; here it only records it.
// Its messenger delivers nothing and replies null.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return false;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (callback != null) {
            callback.reply(null);
        }
    }
}
