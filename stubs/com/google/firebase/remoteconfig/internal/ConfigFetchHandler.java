// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served; no config is fetched); the app's merged code uses its members, named as in
// firebase-config: BACKOFF_TIME_DURATIONS_IN_MINUTES, executor, fetchedConfigsCache, frcMetadata the metadata client;
// fetchFromBackend(installation id, time, token) fetches, which here always fails since there is no Remote Config
// server.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class FetchResponse {
        public final int status;
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(int status, ConfigContainer container) {
            this.status = status;
            this.fetchedConfigs = container;
        }
    }

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedCache;
        this.frcMetadata = metadata;
    }

    public FetchResponse fetchFromBackend(String installationId, Date fetchTime, String authToken) throws FirebaseRemoteConfigException {
        throw new FirebaseRemoteConfigClientException("Fetch failed: Remote Config is not available.");
    }
}
