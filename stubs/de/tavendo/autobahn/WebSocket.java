// Stand-in for de.tavendo.autobahn.WebSocket (autobahn-android, not served): the connection observer's callbacks.
package de.tavendo.autobahn;

public interface WebSocket {

    interface WebSocketConnectionObserver {

        enum WebSocketCloseNotification {
            NORMAL, CANNOT_CONNECT, CONNECTION_LOST, PROTOCOL_ERROR, INTERNAL_ERROR
        }

        void onOpen();

        void onClose(WebSocketCloseNotification code, String reason);

        void onTextMessage(String payload);

        void onRawTextMessage(byte[] payload);

        void onBinaryMessage(byte[] payload);
    }
}
