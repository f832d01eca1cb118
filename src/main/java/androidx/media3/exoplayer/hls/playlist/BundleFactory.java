package androidx.media3.exoplayer.hls.playlist;

import android.os.Bundle;

/**
 * Builds small bundles.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * A bundle holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
