package androidx.media3.datasource;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Writes a config container to the cache client's storage file, replacing what it held. It holds
 * the storage client's lock, as the reads and deletes of that file do.
 */
public final class ConfigStorageWriteCall implements Callable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ConfigStorageWriteCall(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object call() throws IOException {
        ConfigStorageClient storage = ((ConfigCacheClient) target).storageClient;
        ConfigContainer container = (ConfigContainer) value;
        synchronized (storage) {
            try (FileOutputStream out = storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE)) {
                out.write(container.containerJson.getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }
}
