package vn.ai.faceauth.sdk.camera.core.detector

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.face.Face

/** Finds faces in a camera frame. */
interface FrameFaceDetector {
    fun detect(imageProxy: ImageProxy, onSuccess: (List<Face?>) -> Unit)

    fun detectBlurry(image: Bitmap, result: (result: Float) -> Unit)

    fun handleNoFace()
}
