// Stand-in for com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): detector settings.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {
    public static final int NO_CONTOURS = 1;
    public static final int ALL_CONTOURS = 2;

    private final int contourMode;
    private final boolean trackingEnabled;

    FirebaseVisionFaceDetectorOptions(int contourMode, boolean trackingEnabled) {
        this.contourMode = contourMode;
        this.trackingEnabled = trackingEnabled;
    }

    public int getContourMode() {
        return contourMode;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public static class Builder {
        private int contourMode = NO_CONTOURS;
        private boolean trackingEnabled;

        public Builder setContourMode(int mode) {
            contourMode = mode;
            return this;
        }

        public Builder setTrackingEnabled(boolean enabled) {
            trackingEnabled = enabled;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(contourMode, trackingEnabled);
        }
    }
}
