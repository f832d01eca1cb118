package androidx.media3.exoplayer.hls.playlist;

import android.os.Bundle;

/**
 * Small shared string and bundle helpers.
 */
public final class StringBundleHelpers {
    private StringBundleHelpers() {
    }

    /**
     * The analytics bundle for an item: its id and name.
     */
    public static Bundle itemBundle(String itemId, String itemName) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        return bundle;
    }

    public static String concat(Object value, String suffix) {
        return new StringBuilder().append(value).append(suffix).toString();
    }

    /**
     * A builder already holding value, for the caller to go on appending.
     */
    public static StringBuilder startBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Appends two name and value pairs to the caller's builder.
     */
    public static void appendPairs(StringBuilder builder, String name1, Object value1, String name2, Object value2) {
        builder.append(name1).append(value1).append(name2).append(value2);
    }
}
