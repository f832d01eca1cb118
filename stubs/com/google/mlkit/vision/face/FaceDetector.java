// Stand-in for com.google.mlkit.vision.face.FaceDetector (mlkit face-detection, not served; no on-device model runs here, so no face is ever found): every image yields no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(new ArrayList<>());
    }

    public void close() {
    }
}
