package com.jaldenia.lib.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's transfer config (SessionHolder.getConfig): for the download and the upload, the
 * hosts TestService.runTransfers starts one transfer worker on each and the URL they share. A
 * session starts with empty host lists, for which runTransfers starts no worker.
 */
final class SessionConfig {
    final Tests tests = new Tests();

    static final class Tests {
        final Hosts download = new Hosts();
        final Hosts upload = new Hosts();
    }

    static final class Hosts {
        List<ServerEntry> downloadHosts = new ArrayList<>();
        List<ServerEntry> uploadHosts = new ArrayList<>();
        String url;
    }
}
