/*
 * Runs face detection on CameraX frames using ML Kit. detect wraps the frame's media image and its
 * rotation in an InputImage and passes it to processImage. processImage starts the detector task
 * and attaches success and completion listeners. Detected faces are forwarded to the caller's
 * onSuccess. Blur detection and no-face handling do nothing.
 */
package vn.ai.faceauth.sdk.camera.core.detector

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class VisionFaceDetector : FrameFaceDetector {
    private val realTimeOpts = FaceDetectorOptions.Builder()
        .apply {
            a = 2
            c = 2
        }
        .build()
    /**
     * One detector client is built from these options per instance and reused for every frame.
     */
    private val detector: FaceDetector = FaceDetection.getClient(realTimeOpts)

    @SuppressLint("UnsafeOptInUsageError")
    override fun detect(imageProxy: ImageProxy, onSuccess: (List<Face?>) -> Unit) {
        // A frame without a backing media image is skipped, and onSuccess is not called for it.
        imageProxy.image?.let {
            val inputImage = InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)
            processImage(
                inputImage,
                handleSuccessImage(onSuccess),
                onComplete = {},
                {
                    imageProxy.close()
                }
            )
        }
    }

    override fun detectBlurry(image: Bitmap, result: (result: Float) -> Unit) {
        // Do nothing
    }

    override fun handleNoFace() {
        // Do nothing
    }

    private fun processImage(
        image: InputImage,
        onSuccess: (List<Face?>) -> Unit = {},
        onComplete: () -> Unit = {},
        onNoFace: () -> Unit = {},
    ): Task<List<Face?>> {
        // Both listeners run asynchronously when the task finishes; detect ignores the returned
        // Task.
        val onSuccessTask = detector.process(image)
            .addOnSuccessListener { faces ->
                onSuccess.invoke(faces)
            }
        onSuccessTask.addOnCompleteListener { onComplete() }
        return onSuccessTask
    }


    private fun handleSuccessImage(onSuccess: (List<Face?>) -> Unit): (List<Face?>) -> Unit {
        return { faces ->
            onSuccess.invoke(faces)
        }
    }
}
