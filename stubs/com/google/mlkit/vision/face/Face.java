// Stand-in for com.google.mlkit.vision.face.Face (mlkit face-detection, not served; no on-device model runs here, so no face is ever found): a found face and its bounds.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
