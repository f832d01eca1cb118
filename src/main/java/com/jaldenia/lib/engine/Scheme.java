package com.jaldenia.lib.engine;

/**
 * Request parts of the latency probe that WriterCanceller writes on its socket: the HTTP method its request
 * line starts with.
 */
final class Scheme {
    enum RequestMethod {
        GET
    }

    private Scheme() {
    }
}
