/*
 * Immutable event carrying a captured image's uri and file path; the no-arg form leaves both null.
 */
package com.taltenix.beeocr.camerareview;

import android.net.Uri;

public class MVEventCapture {
    public final Uri uri;
    public final String filePath;

    public MVEventCapture() {
        uri = null;
        filePath = null;
    }

    public MVEventCapture(Uri uri, String filePath) {
        this.uri = uri;
        this.filePath = filePath;
    }
}
