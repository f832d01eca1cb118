package com.jaldenia.lib.engine;

/**
 * One host of the session config's download or upload host list; TestService.runTransfers runs
 * one transfer worker per host and none at all when a host is not available.
 */
final class ServerEntry {
    boolean available;
    // The server UrlFetchTask builds its request URL from (scheme, host name and port of its download or upload
    // URL) and the body it read back from it.
    ServerInfo2 server;
    String response;

    public ServerEntry() {
    }
}
