/*
 * Offers static helpers for the device's default WebView user agent and for a version name string.
 */
package vn.weldalia.sdk.analytic.utils;

import android.content.Context;
import android.webkit.WebSettings;

import strings.Decoder;

public final class PlatformUtils {
    /**
     * The constructor throws, so the class cannot be instantiated, even through reflection.
     */
    private PlatformUtils() {
        throw new UnsupportedOperationException(Decoder.decode(1217));
    }

    public static String getUserAgent(final Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static String getVersionName() {
        return Decoder.decode(1218);
    }
}
