// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth, not served; no sign-in service here); the app reads its shrunk field a, the token.
package com.google.firebase.auth;

public class GetTokenResult {
    public final String a;

    public GetTokenResult(String token) {
        this.a = token;
    }

    public String getToken() {
        return a;
    }
}
