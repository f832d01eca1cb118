package vn.ai.faceauth.sdk.domain.repository

import android.graphics.Rect
import vn.ai.faceauth.sdk.presentation.domain.configs.LivenessConfig

/**
 * Generic over FACE, the detector's face type; the Rect checks use only bounds and the oval.
 */
interface LivenessRepository<FACE> {

    // Pick the face to use from the detected list
    fun getGoodFace(listFaceResult: List<FACE>): FACE

    /**
     * Face and oval rects must share one coordinate space for these comparisons to mean anything.
     */
    fun isFaceInOval(rectFace: Rect, oval: Rect): Boolean

    fun isFaceAway(rectFace: Rect, oval: Rect): Boolean

    fun isFaceCloser(rectFace: Rect, oval: Rect): Boolean

    fun isFacesDetectedCorrect(listFaceResult: List<FACE>): Boolean

    // Check Blinked eyes
    fun isBlinkedEyes(face: FACE, config: LivenessConfig): Boolean

    // Check Face Move
    fun isFaceNotAlign(face: FACE, config: LivenessConfig): Boolean

    // Check Smile
    fun isFaceSmile(face: FACE, config: LivenessConfig): Boolean

    // Check Luminosity in face
    fun isLuminosityNotGood(face: FACE, config: LivenessConfig): Boolean

    // Check position stability
    fun isFaceStable(currentBounds: Rect): Boolean
}
