/*
 * Builds a deep-link Uri by appending the given token as one percent-encoded query parameter to a
 * fixed base URI.
 */
package vn.weldalia.sdk;

import android.net.Uri;

import app.strings.ngun;

class ZpiOpenUriFactory {
    private static final String ZPI_OPEN_DEEPLINK = null;

    static {
        ngun.uaya(ZpiOpenUriFactory.class, 26802, 26802);
    }

    public static Uri create(String ztt) {
        return Uri.parse(ngun.fwxn(5807)).buildUpon().appendQueryParameter(ngun.fwxn(5808), ztt).build();
    }
}
