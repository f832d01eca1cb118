// Stand-in for de.tavendo.autobahn.WebSocketMessage (autobahn-android, not served): the messages a connection's
// writer sends.
package de.tavendo.autobahn;

public final class WebSocketMessage {
    private WebSocketMessage() {
    }

    public static class Message {
    }

    public static class Close extends Message {
    }

    public static class TextMessage extends Message {
        public final String payload;

        public TextMessage(String payload) {
            this.payload = payload;
        }
    }
}
