package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.net.Uri;

/**
 * Outcome of TakePhotoTask, posted on the event bus. A saved photo carries its Uri and path; an
 * empty event means the save failed.
 */
public class EventCapture {
    public Uri uri;
    public String filePath;

    public EventCapture() {
    }

    public EventCapture(Uri uri, String filePath) {
        this.uri = uri;
        this.filePath = filePath;
    }
}
