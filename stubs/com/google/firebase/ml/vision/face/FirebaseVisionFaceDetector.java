// Stand-in for com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): every image yields no faces.
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFaceDetector {
    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Tasks.forResult(new ArrayList<>());
    }

    public void close() {
    }
}
