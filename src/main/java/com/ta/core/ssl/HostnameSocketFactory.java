/*
 * Creates TLS sockets for the one host given at construction by wrapping an already connected
 * socket. The working createSocket uses the platform's SSLCertificateSocketFactory with a shared
 * ExpiryTolerantTrustManager and enables every supported protocol. It sets the host for SNI,
 * completes the handshake by asking for the session, then checks the host name with the default
 * HostnameVerifier and throws when that check fails.
 */
package com.ta.core.ssl;

import android.net.SSLCertificateSocketFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * SSL socket factory that layers TLS for a fixed host over an existing socket
 * and verifies the host name. The other createSocket variants are not supported.
 */
class HostnameSocketFactory extends SSLSocketFactory {

    /**
     * The expiry-tolerant trust manager, made once and shared by every factory.
     */
    static TrustManager[] sharedTrustManagers;

    /**
     * This host is used for wrapping, SNI and verification; createSocket ignores its own peer
     * argument.
     */
    public final String host;
    public final HostnameVerifier hostnameVerifier =
            HttpsURLConnection.getDefaultHostnameVerifier();

    public HostnameSocketFactory(String host) {
        this.host = host;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Reports no cipher suites; sockets from createSocket keep the platform factory's own
        // suites.
        return new String[0];
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public final Socket createSocket(Socket socket, String peer, int port, boolean autoClose) throws IOException {
        // A handshake timeout of 0 means no timeout.
        final SSLCertificateSocketFactory factory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory
                .getDefault(0);
        // trust managers are created lazily once and shared
        final TrustManager[] trustManagers;
        // Locking on the trust manager's class means concurrent first calls create only one shared
        // instance.
        synchronized (ExpiryTolerantTrustManager.class) {
            if (sharedTrustManagers == null) {
                sharedTrustManagers = new TrustManager[]{new ExpiryTolerantTrustManager()};
            }
            trustManagers = sharedTrustManagers;
        }
        factory.setTrustManagers(trustManagers);
        // The wrapped socket always closes the underlying one, whatever autoClose says.
        final SSLSocket sock = (SSLSocket) factory.createSocket(socket, host, port, true);
        sock.setEnabledProtocols(sock.getSupportedProtocols());
        factory.setHostname(sock, host);
        // getSession starts the handshake if it has not happened yet, so the verifier sees the
        // server's certificates.
        final SSLSession session = sock.getSession();

        HostnameVerifier verifier = hostnameVerifier;
        // A name that does not match the certificate throws SSLPeerUnverifiedException instead of
        // returning the socket.
        if (!verifier.verify(host, session)) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }

        session.getPeerHost();
        return sock;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // Only the layered variant is implemented; this and the host-and-port variants below all
        // return null.
        return null;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Two factories are equal only when both hosts are non-empty and the same, so a factory
        // with an empty or null host equals no factory, itself included.
        if (!TextUtils.isEmpty(host) && other instanceof HostnameSocketFactory) {
            final String otherHost = ((HostnameSocketFactory) other).host;
            if (TextUtils.isEmpty(otherHost))
                return false;
            return host.equals(otherHost);
        }
        return false;
    }

}
