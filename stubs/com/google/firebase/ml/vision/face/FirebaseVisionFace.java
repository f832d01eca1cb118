// Stand-in for com.google.firebase.ml.vision.face.FirebaseVisionFace (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): a found face and its bounds.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

public class FirebaseVisionFace {
    private final Rect boundingBox;

    public FirebaseVisionFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
