// Stand-in for de.tavendo.autobahn.WebSocketConnection (autobahn-android, not served; members named after autobahn's): a
// WebSocket client built on OkHttp. connect(uri, observer) opens the socket; field writer is the writer thread, whose
// forward(msg) queues a message (text or close) to send in order. The observer is called on OkHttp's reader thread.
package de.tavendo.autobahn;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketConnection implements WebSocket {

    public static class Writer extends Thread {
        private final LinkedBlockingQueue<WebSocketMessage.Message> queue = new LinkedBlockingQueue<>();
        private final okhttp3.WebSocket socket;

        Writer(okhttp3.WebSocket socket) {
            super("WebSocketWriter");
            this.socket = socket;
        }

        public void forward(WebSocketMessage.Message message) {
            queue.offer(message);
        }

        @Override
        public void run() {
            try {
                while (true) {
                    WebSocketMessage.Message message = queue.take();
                    if (message instanceof WebSocketMessage.TextMessage) {
                        socket.send(((WebSocketMessage.TextMessage) message).payload);
                    } else if (message instanceof WebSocketMessage.Close) {
                        socket.close(1000, null);
                        return;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public Writer writer;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void connect(URI uri, WebSocketConnectionObserver observer) throws WebSocketException {
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equals("ws") || scheme.equals("wss"))) {
            throw new WebSocketException("unsupported scheme: " + scheme);
        }
        if (writer != null && writer.isAlive()) {
            throw new WebSocketException("already connected");
        }
        Request request = new Request.Builder().url(uri.toString().replaceFirst("^ws", "http")).build();
        okhttp3.WebSocket socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            private boolean closed;

            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                observer.onOpen();
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                observer.onTextMessage(text);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
                observer.onBinaryMessage(bytes.toByteArray());
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                finish(WebSocketConnectionObserver.WebSocketCloseNotification.NORMAL, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                finish(response == null ? WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT
                        : WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST, String.valueOf(t.getMessage()));
            }

            private synchronized void finish(WebSocketConnectionObserver.WebSocketCloseNotification code, String reason) {
                if (closed) {
                    return;
                }
                closed = true;
                if (writer != null) {
                    writer.interrupt();
                }
                observer.onClose(code, reason);
            }
        });
        writer = new Writer(socket);
        writer.start();
    }
}
