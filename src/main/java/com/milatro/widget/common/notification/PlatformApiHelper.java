/*
 * Static pass-through calls to platform APIs for video thumbnails, bubble metadata, trace
 * counters, TLS session tickets, insets and ImageReader creation. Each method makes a single call
 * and keeps no state. The two no-op methods do nothing.
 */
package com.milatro.widget.common.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.media.ImageReader;
import android.media.ThumbnailUtils;
import android.net.ssl.SSLSockets;
import android.os.Trace;
import android.util.Size;

import java.io.File;
import java.io.IOException;

import javax.net.ssl.SSLSocket;

public final class PlatformApiHelper {

    public static Bitmap createVideoThumbnail(File file, android.util.Size size) throws IOException {
        // A null cancellation signal means the thumbnail work cannot be cancelled once it starts.
        return ThumbnailUtils.createVideoThumbnail(file, size, null);
    }

    public static void emptyAction() {
    }

    public static void emptyTask() {
    }

    public static void setBubbleSuppressNotification(Notification.BubbleMetadata.Builder builder, boolean suppressed) {
        builder.setSuppressNotification(suppressed);
    }

    public static void setTraceCounter(long value) {
        // Records the value under the fixed counter name "RenderWindow" in system traces.
        Trace.setCounter("RenderWindow", value);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static Insets createBottomInsets(int bottomInset) {
        // Only the bottom edge is non-zero; for example, 48 gives Insets(0, 0, 0, 48).
        return Insets.of(0, 0, 0, bottomInset);
    }

    public static ImageReader createPrivateImageReader(
            int width,
            int height
    ) {
        // At most three images can be held at once; the PRIVATE format leaves the buffer layout to
        // the platform.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 3, 256L);
    }

    public static ImageReader createImageReader(
            int width,
            int height
    ) {
        // Same image limit as createPrivateImageReader, but with a different fixed format and
        // usage value.
        return ImageReader.newInstance(width, height, 1, 3, 768L);
    }
}
