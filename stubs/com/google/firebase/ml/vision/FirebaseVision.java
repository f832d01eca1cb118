// Stand-in for com.google.firebase.ml.vision.FirebaseVision (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): makes detectors.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }

    public FirebaseVisionFaceDetector getVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        return new FirebaseVisionFaceDetector(options);
    }
}
