/*
 * Holds three final strings, name, tag and value, and formats them into one bracketed string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LabeledValue {
    public final String name;
    public final String tag;
    public final String value;

    public LabeledValue(String name, String tag, String value) {
        this.name = name;
        this.tag = tag;
        this.value = value;
    }

    @Override
    @NonNull
    public final String toString() {
        // Appends name, "[", tag and ":" here, then CommonHelpers.appendAndBuild receives the
        // builder with value and "]"; for name a and tag b the builder holds a[b: before that
        // call.
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("[");
        sb.append(tag);
        sb.append(":");
        return android.support.v4.media.CommonHelpers.appendAndBuild(sb, value, "]");
    }
}
