/*
 * Wraps a save result. Only the content Uri passed in is stored.
 */
package com.taltenix.beeocr.model;

import android.net.Uri;

import java.io.File;

public class SaveFileResult {
    public final Uri uri;
    public SaveFileResult(Uri contentUri, File file, boolean isMediaStore) {
        this.uri = contentUri;
    }
}
