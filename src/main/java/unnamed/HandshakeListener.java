package unnamed;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocketFactory;

public final class HandshakeListener implements HandshakeCompletedListener
{
    /**
     * Leaves the handshake and the connection untouched and throws nothing.
     */
    @Override
    public final void handshakeCompleted(HandshakeCompletedEvent event) {

        // Reads the shared factory; the value is not used
        final SSLSocketFactory factory = SocketConnectionThread.sslSocketFactory;

    }
}
