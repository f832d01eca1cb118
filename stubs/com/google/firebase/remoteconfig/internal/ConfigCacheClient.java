// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config, not served; no config is fetched); the app's merged code uses its shrunk
// names: a executor, b storage, c the cached container task, d the clients by file name; b() gives the cached
// container, reading the stored file the first time.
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
    public static final HashMap<String, ConfigCacheClient> d = new HashMap<>();

    public final Executor a;
    public final ConfigStorageClient b;
    public Task<ConfigContainer> c;

    public ConfigCacheClient(Executor executor, ConfigStorageClient storage) {
        this.a = executor;
        this.b = storage;
    }

    public synchronized Task<ConfigContainer> b() {
        if (c == null || (c.isComplete() && !c.isSuccessful())) {
            c = Tasks.call(a, this::read);
        }
        return c;
    }

    private ConfigContainer read() throws Exception {
        synchronized (b) {
            try (FileInputStream in = b.a.openFileInput(b.b)) {
                byte[] bytes = new byte[in.available()];
                int read = in.read(bytes);
                return ConfigContainer.a(new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8)));
            } catch (FileNotFoundException | JSONException e) {
                return null;
            }
        }
    }
}
