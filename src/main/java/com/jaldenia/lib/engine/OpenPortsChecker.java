package com.jaldenia.lib.engine;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Checks which of the engine's test ports (Constants.defaultPorts and tlsPorts, the ports IpInfo2
 * offers by default) accept a TCP connection on the given host. The bridge service runs it once the
 * network's public address is known.
 */
final class OpenPortsChecker {
    private static final int CONNECT_TIMEOUT_MS = 2000;

    private final String host;

    public OpenPortsChecker(String host) {
        this.host = host;
    }

    // The ports that connected, in the order they were tried; empty when none or the host is unknown.
    public final ArrayList<Integer> getListOpenedPorts() {
        ArrayList<Integer> candidates = new ArrayList<Integer>(Constants.defaultPorts);
        candidates.addAll(Constants.tlsPorts);
        ArrayList<Integer> opened = new ArrayList<Integer>();
        if (host == null || host.isEmpty()) {
            return opened;
        }
        for (Integer port : candidates) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                opened.add(port);
            } catch (Exception e) {
            } finally {
                try {
                    socket.close();
                } catch (Exception e) {
                }
            }
        }
        return opened;
    }
}
