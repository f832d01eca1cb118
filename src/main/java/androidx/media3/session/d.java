package androidx.media3.session;

import android.app.NotificationChannel;

/**
 * An API 26+ wrapper; the caller checks the device level first.
 */
public final class d {
    private d() {
    }

    /**
     * The channel's notifications put no badge on the launcher icon.
     */
    public static void c(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
