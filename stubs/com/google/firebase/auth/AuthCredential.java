// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served; no sign-in service here): a credential to sign in with.
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
