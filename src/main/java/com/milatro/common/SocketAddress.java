package com.milatro.common;

/**
 * A server the client may connect its socket to: host and port, and the name a TLS certificate
 * is checked against when it differs from the host.
 */
public class SocketAddress {
    private final String ip;
    private final int port;
    private final String sslAcceptedIP;

    public SocketAddress(String ip, int port) {
        this(ip, port, ip);
    }

    public SocketAddress(String ip, int port, String sslAcceptedIP) {
        this.ip = ip;
        this.port = port;
        this.sslAcceptedIP = sslAcceptedIP;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getSslAcceptedIP() {
        return sslAcceptedIP;
    }
}
