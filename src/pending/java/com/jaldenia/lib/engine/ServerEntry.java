package com.jaldenia.lib.engine;

/**
 * One host of the session config's download or upload host list; TestService.runTransfers runs
 * one transfer worker per host and none at all when a host is not available.
 */
final class ServerEntry {
    boolean available;

    public ServerEntry() {
    }
}
