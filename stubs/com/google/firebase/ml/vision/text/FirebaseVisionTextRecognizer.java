// Stand-in for com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer (firebase-ml-vision, not served; no on-device model runs here, so nothing is ever found): every image yields text with no
// blocks.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;

public class FirebaseVisionTextRecognizer {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(new ArrayList<>()));
    }

    public void close() {
    }
}
