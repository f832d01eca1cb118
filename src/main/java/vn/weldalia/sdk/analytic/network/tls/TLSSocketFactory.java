/*
 * An SSLSocketFactory that delegates to the factory of its own SSLContext. On every socket it
 * creates, it limits the enabled protocols to two fixed names. Cipher suites come unchanged from
 * the wrapped factory.
 */
package vn.weldalia.sdk.analytic.network.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import strings.decoder;

public class TLSSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory mWrappedSocketFactory;

    public TLSSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        // Takes its protocol name from the decoder. init passes no key managers, so no client
        // certificate is offered, and the given trust managers judge the server's certificates.
        final SSLContext sslContext = SSLContext.getInstance(decoder.decode(6906));
        sslContext.init(null, trustManagers, new SecureRandom());
        mWrappedSocketFactory = sslContext.getSocketFactory();
    }

    /**
     * Non-SSL sockets pass through unchanged. If the platform does not support one of the two
     * protocols, setEnabledProtocols throws IllegalArgumentException out of createSocket.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{decoder.decode(6907), decoder.decode(6908)});
        }

        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mWrappedSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mWrappedSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(mWrappedSocketFactory.createSocket(address, port, localAddress, localPort));
    }
}
