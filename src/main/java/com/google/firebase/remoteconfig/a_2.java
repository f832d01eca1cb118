package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Turns a finished activation task into a Boolean, as ActivateContinuation does.
 */
public final class a_2 implements Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public a_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) {
        return new ActivateContinuation(remoteConfig).then(task);
    }
}
