package unnamed;

/**
 * Watches the client's socket. Every packet read refreshes the socket's createdAt stamp
 * (PacketReader); when nothing has arrived for longer than the timeout, the socket is closed so
 * the reader ends and the client reconnects. It runs until active is cleared (resetSession).
 */
public final class ConnectionState extends Thread {
    /**
     * The server pings the client; a socket silent for this long counts as dead.
     */
    public static final long TIMEOUT = 60 * 1000;
    public static final long CHECK_INTERVAL = 5 * 1000;

    public volatile boolean active = true;
    public volatile boolean running = false;
    public volatile SocketConnectionThread socket;

    @Override
    public void run() {
        running = true;
        while (active) {
            try {
                Thread.sleep(CHECK_INTERVAL);
            } catch (InterruptedException e) {
                break;
            }
            SocketConnectionThread current = socket;
            if (active && current != null && current.isSocketOpen()
                    && System.currentTimeMillis() - current.createdAt > TIMEOUT) {
                current.closeStreams();
            }
        }
        running = false;
    }
}
