// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config, not served; no config is fetched); the app's merged code uses its members, named as in
// firebase-config: executor, storageClient, cachedContainerTask, clientInstances the clients by file name; get() gives
// the cached container, reading the stored file the first time.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCacheClient {
    public static final HashMap<String, ConfigCacheClient> clientInstances = new HashMap<>();

    public final Executor executor;
    public final ConfigStorageClient storageClient;
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(Executor executor, ConfigStorageClient storage) {
        this.executor = executor;
        this.storageClient = storage;
    }

    public synchronized Task<ConfigContainer> get() {
        if (cachedContainerTask == null || (cachedContainerTask.isComplete() && !cachedContainerTask.isSuccessful())) {
            cachedContainerTask = Tasks.call(executor, this::read);
        }
        return cachedContainerTask;
    }

    private ConfigContainer read() throws Exception {
        synchronized (storageClient) {
            try (FileInputStream in = storageClient.context.openFileInput(storageClient.fileName)) {
                byte[] bytes = new byte[in.available()];
                int read = in.read(bytes);
                return ConfigContainer.copyOf(new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8)));
            } catch (FileNotFoundException | JSONException e) {
                return null;
            }
        }
    }
}
