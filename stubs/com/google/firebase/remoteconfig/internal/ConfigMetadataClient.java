// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (firebase-config, not served; no config is fetched); the app's merged code uses its
// fields: frcMetadata the preferences fetch status is kept in, frcInfoLock the lock for writing them.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }
}
