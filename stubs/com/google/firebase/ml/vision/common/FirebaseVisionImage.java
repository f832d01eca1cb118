// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): an image to look at.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
