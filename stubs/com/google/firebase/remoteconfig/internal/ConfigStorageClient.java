// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config, not served; no config is fetched); the app's merged code reads its shrunk
// fields: a the context, b the name of the file a container is stored in.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context a;
    public final String b;

    public ConfigStorageClient(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
