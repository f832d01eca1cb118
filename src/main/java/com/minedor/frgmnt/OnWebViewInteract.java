/*
 * Callback contract for a web view file chooser: holds the pending Uri[] upload callback and
 * reports chooser launches and uploads.
 */
package com.minedor.frgmnt;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface OnWebViewInteract {

    ValueCallback<Uri[]> getUploadMessage();

    void onOpenFileChooser(Intent takePictureIntent);

    void onUploadMessage();

    void setUploadMessage(ValueCallback<Uri[]> value);
}
