// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException (firebase-config, not served; no config is fetched).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
