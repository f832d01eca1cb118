package vn.ai.faceauth.sdk.camera.core.processor

import androidx.camera.core.ImageProxy

/** Receives the camera frames CameraXAnalyzer lets through. */
interface FrameProcessor {
    fun onFrameCaptured(image: ImageProxy)
}
