package androidx.media3.exoplayer.hls.playlist;

import android.os.Bundle;

/**
 * Helpers like a_2's under the names some callers use.
 */
public final class DialogActionListener {
    private DialogActionListener() {
    }

    /**
     * A bundle holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder k(Object value) {
        return StringBundleHelpers.startBuilder(value);
    }
}
