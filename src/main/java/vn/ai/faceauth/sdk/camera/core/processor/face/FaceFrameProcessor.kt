package vn.ai.faceauth.sdk.camera.core.processor.face

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.face.Face
import vn.ai.faceauth.sdk.camera.core.detector.FrameFaceDetector
import vn.ai.faceauth.sdk.camera.core.processor.FrameProcessor

/** Runs face detection on each frame and hands the faces found to onFacesDetected. */
class FaceFrameProcessor(private val detector: FrameFaceDetector) : FrameProcessor {
    var onFacesDetected: ((List<Face>) -> Unit)? = null

    override fun onFrameCaptured(image: ImageProxy) {
        detector.detect(image) { faces ->
            val found = faces.filterNotNull()
            if (found.isEmpty()) {
                detector.handleNoFace()
            }
            onFacesDetected?.invoke(found)
        }
    }
}
