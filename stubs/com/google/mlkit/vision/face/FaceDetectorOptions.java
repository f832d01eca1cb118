// Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions (mlkit face-detection, not served; no on-device model runs here, so no face is ever found); the app sets its builder's shrunk fields a
// (performance mode) and c (classification mode).
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int performanceMode;
    private final int classificationMode;

    FaceDetectorOptions(int performanceMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.classificationMode = classificationMode;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public int getClassificationMode() {
        return classificationMode;
    }

    public static class Builder {
        public int a = PERFORMANCE_MODE_FAST;
        public int c = 1;

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(a, c);
        }
    }
}
