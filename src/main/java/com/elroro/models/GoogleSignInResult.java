package com.elroro.models;

/**
 * The Google sign-in result handed to the Flutter screen as JSON: the Firebase ID token and the
 * account's e-mail and display name.
 */
public class GoogleSignInResult {
    public final String idToken;
    public final String email;
    public final String displayName;

    public GoogleSignInResult(String idToken, String email, String displayName) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }
}
