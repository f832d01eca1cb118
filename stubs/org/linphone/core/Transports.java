// Stand-in for org.linphone.core.Transports (linphone-sdk, not served; no SIP stack here): the SIP ports.
package org.linphone.core;

public class Transports {
    private int udpPort = 5060;
    private int tcpPort = 5060;
    private int tlsPort;

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int port) {
        udpPort = port;
    }

    public int getTcpPort() {
        return tcpPort;
    }

    public void setTcpPort(int port) {
        tcpPort = port;
    }

    public int getTlsPort() {
        return tlsPort;
    }

    public void setTlsPort(int port) {
        tlsPort = port;
    }
}
