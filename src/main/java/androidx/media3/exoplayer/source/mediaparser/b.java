package androidx.media3.exoplayer.source.mediaparser;

import android.widget.TextView;

/**
 * An API 29+ wrapper; the caller checks the device level first.
 */
public final class b {
    private b() {
    }

    /**
     * Draws the field's cursor in red, the same drawable older devices get through reflection.
     */
    public static void t(TextView field) {
        field.setTextCursorDrawable(com.sellania.myviettel.R.drawable.cursor_red_2dp);
    }
}
