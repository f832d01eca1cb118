// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (firebase-config, not served; no config is fetched); the app's merged code calls its get(namespace),
// the config instance for a namespace, which needs Firebase set up and is never made here.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {

    public FirebaseRemoteConfig get(String namespace) {
        throw new IllegalStateException("Firebase Remote Config is not available: " + namespace);
    }
}
