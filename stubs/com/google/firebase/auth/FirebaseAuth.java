// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served; no sign-in service here): nobody is signed in (field f, the app's shrunk current user,
// stays null) and a sign-in fails with "not available".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available (" + credential.getProvider() + ")."));
    }

    public void signOut() {
        f = null;
    }
}
