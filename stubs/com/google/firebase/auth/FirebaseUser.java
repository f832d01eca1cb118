// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served; no sign-in service here): a signed-in user (none is ever signed in here).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract String getDisplayName();

    public abstract String getPhoneNumber();

    public abstract String getEmail();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
