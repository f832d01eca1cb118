// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config, not served; no config is fetched); the app's merged code reads its
// fields: context, fileName the name of the file a container is stored in.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
