// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (firebase-config, not served; no config is fetched); the app's merged code uses its shrunk
// fields: a the preferences fetch status is kept in, b the lock for writing them.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
