// Stand-in for com.google.mlkit.vision.face.FaceDetection (mlkit face-detection, not served; no on-device model runs here, so no face is ever found): makes detectors.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
