// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served; no config is fetched); the app's merged code uses its shrunk
// names: k the backoff minutes, c executor, f the fetched-config cache, h the metadata client; a(installation id,
// time, token) fetches, which here always fails since there is no Remote Config server.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class FetchResponse {
        public final int a;
        public final ConfigContainer b;

        public FetchResponse(int status, ConfigContainer container) {
            this.a = status;
            this.b = container;
        }
    }

    public final Executor c;
    public final ConfigCacheClient f;
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.f = fetchedCache;
        this.h = metadata;
    }

    public FetchResponse a(String installationId, Date fetchTime, String authToken) throws FirebaseRemoteConfigException {
        throw new FirebaseRemoteConfigClientException("Fetch failed: Remote Config is not available.");
    }
}
