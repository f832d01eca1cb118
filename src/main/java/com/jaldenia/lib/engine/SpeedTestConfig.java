/*
 * Holds speed test settings that Gson reads from JSON: connection and I/O timeouts, and separate
 * settings objects for download, latency and upload. Only the three objects have getters.
 * resolveValue turns an int into a long by calling a static method that it finds by reflection and
 * caches in a shared map.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;

import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.Map;

public final class SpeedTestConfig {
    @SerializedName("ConnectionTimeout")
    private int connectionTimeout;
    @SerializedName("IOTimeout")
    private int ioTimeout;
    @SerializedName("Download")
    ProbeResult download;
    @SerializedName("Latency")
    LatencyModel latency;
    @SerializedName("Upload")
    UploadModel upload;

    public final LatencyModel getLatency() {
        return this.latency;
    }

    public final ProbeResult getDownload() {
        return this.download;
    }

    public final UploadModel getUpload() {
        return this.upload;
    }

    // Resolves the value through a reflectively looked-up, cached method.
    public static long resolveValue(int key) {
        // The method is looked up only on a cache miss under a fixed key, then reused. A failure
        // is unwrapped to its cause, so an exception thrown inside the target reaches the caller
        // in place of InvocationTargetException.
        try {
            try {
                Object[] args = {key};
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(-812378578);
                if (method == null) {
                    method = ((Class) ObfuscatedBytes.invokeIntIntChar(Color.blue(0), 17 - View.MeasureSpec.getSize(0),
                            (char) (ImageFormat.getBitsPerPixel(0) + 59965))).getMethod("", int.class);
                    cache.put(-812378578, method);
                }
                return (Long) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T lets checked throwables pass without a throws clause; callers write throw
     * rethrow(...) so the compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
