/*
 * Receives CameraX analysis frames in their original coordinates and passes each one to every
 * attached frame processor, in a coroutine on the given scope, after a 300 ms delay.
 */
package vn.ai.faceauth.sdk.camera.core.analyzer

import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vn.ai.faceauth.sdk.camera.core.processor.FrameProcessor

class CameraXAnalyzer(private val coroutineScope: CoroutineScope) : ImageAnalysis.Analyzer {

    /**
     * Processors receive frames in attach order; attaching the same one twice makes it get each
     * frame twice.
     */
    private val processors = mutableListOf<FrameProcessor>()

    fun attachProcessor(vararg frameProcessor: FrameProcessor) {
        processors.addAll(frameProcessor)
    }

    override fun getDefaultTargetResolution(): Size? = null

    override fun getTargetCoordinateSystem(): Int = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL

    override fun updateTransform(matrix: Matrix?) {}

    override fun analyze(image: ImageProxy) {
        // A new debounced function is built and called for each frame, so each frame gets its own
        // delayed job.
        debounce(300L, coroutineScope) {
            coroutineScope.launch { processors.forEach { it.onFrameCaptured(image) } }
        }()
    }
}
