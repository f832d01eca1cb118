// Stand-in for com.google.firebase.auth.GoogleAuthCredential (firebase-auth, not served; no sign-in service here): a Google id token and access token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
