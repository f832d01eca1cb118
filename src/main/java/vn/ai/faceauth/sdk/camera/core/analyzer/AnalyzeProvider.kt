/*
 * Builds a CameraX ImageAnalysis use case that keeps only the latest frame. Its analyzer runs on
 * the camera executor and is a CameraXAnalyzer bound to the lifecycle owner's coroutine scope,
 * with the face frame processor attached.
 */
package vn.ai.faceauth.sdk.camera.core.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.ExecutorService
import vn.ai.faceauth.sdk.camera.core.processor.face.FaceFrameProcessor
import vn.ai.faceauth.sdk.camera.di.CameraModule

class AnalyzeProvider {
    class Builder {
        var faceFrameProcessor: FaceFrameProcessor =
            CameraModule.container.provideFaceFrameProcessor()
        var cameraExecutors: ExecutorService = CameraModule.container.provideExecutorService()

        fun build(): ImageAnalysis = ImageAnalysis.Builder().apply {
            // Keep-only-latest drops frames that arrive while analysis is busy, so stale frames do
            // not queue up.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build().apply {
            setAnalyzer(cameraExecutors, getAnalyzerType())
        }

        /**
         * Reads CameraModule.lifecycleOwner when build() runs, so it must already be set by then.
         */
        private fun getAnalyzerType() = CameraXAnalyzer(CameraModule.lifecycleOwner.lifecycleScope).also {
            it.attachProcessor(faceFrameProcessor)
        }
    }
}
