// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, not served; no config is fetched).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
