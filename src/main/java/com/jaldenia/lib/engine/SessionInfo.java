package com.jaldenia.lib.engine;

/**
 * The engine session's identity that SessionHolder.getSession answers: its identifier (compared by the
 * bridge service), its key and token (sent by the result uploader).
 */
final class SessionInfo {
    private String identifier;
    private String sessionKey;
    private String token;

    public final String getIdentifier() {
        return identifier;
    }

    public final String getSessionKey() {
        return sessionKey;
    }

    public final String getToken() {
        return token;
    }
}
