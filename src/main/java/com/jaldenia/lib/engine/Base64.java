package com.jaldenia.lib.engine;

/**
 * Base64 text of a byte array: the page bodies HttpFetchTask and JitterTask download are kept in this form
 * (their encodedResult) before they go to the session.
 */
final class Base64 {
    public final String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
