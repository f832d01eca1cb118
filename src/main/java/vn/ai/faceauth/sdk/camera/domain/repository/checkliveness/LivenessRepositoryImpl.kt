/*
 * Judges camera frames for a face-liveness check. Each method turns a detected face's bounds, head
 * angles, eye or smile probabilities, or luminosity into a yes/no answer, using fixed thresholds
 * or the LivenessConfig. The geometry checks compare the face rectangle with the oval rectangle.
 * The only shared state is faceHistory, a window of recent face bounds. isFaceStable fills and
 * checks it, and isFacesDetectedCorrect empties it when no face is seen, so losing the face
 * restarts the stability count.
 */
package vn.ai.faceauth.sdk.camera.domain.repository.checkliveness

import android.graphics.PointF
import android.graphics.Rect

import kotlin.math.hypot
import kotlin.math.max

import vn.ai.faceauth.sdk.camera.domain.model.FaceResult
import vn.ai.faceauth.sdk.core.extensions.orFalse
import vn.ai.faceauth.sdk.domain.repository.LivenessRepository
import vn.ai.faceauth.sdk.presentation.domain.configs.LivenessConfig
import vn.ai.faceauth.sdk.presentation.domain.model.Constants

import app.guard.NativeBridge

internal class LivenessRepositoryImpl : LivenessRepository<FaceResult> {

    private val TAG = NativeBridge.decode(246)

    override fun isFaceInOval(face: Rect, oval: Rect): Boolean {
        val percentFaceInOval = face.percentFaceInOval(oval)
        // String lookups whose results are not used
        StringBuilder(NativeBridge.decode(259))
        // True when under 85% of the face area overlaps the oval. For example, a 100x100 face with
        // an 80x100 overlap scores 80% and returns true; a zero-area face scores 0 and also
        // returns true.
        return percentFaceInOval < 85f
    }

    override fun isBlinkedEyes(face: FaceResult, config: LivenessConfig): Boolean {
        // A missing probability for either eye returns false at once, and both eyes must be below
        // the open threshold to count as a blink.
        val leftOpenEye = (face.leftEyeOpenProbability ?: return false) < Constants.EYE_OPENED_PROBABILITY
        val rightOpenEye = (face.rightEyeOpenProbability ?: return false) < Constants.EYE_OPENED_PROBABILITY
        return leftOpenEye && rightOpenEye
    }

    override fun isFaceCloser(rectFace: Rect, oval: Rect): Boolean {
        // Dividing the Int width by a Float gives a real ratio: a 120 px face in a 250 px oval
        // gives 0.48.
        val widthPercent: Float = rectFace.width() / oval.width().toFloat()
        val heightPercent: Float = rectFace.height() / oval.height().toFloat()
        // String lookups whose results are not used
        StringBuilder(NativeBridge.decode(253))
        NativeBridge.decode(254)
        NativeBridge.decode(255)
        StringBuilder(NativeBridge.decode(256))
        NativeBridge.decode(257)
        NativeBridge.decode(258)
        // True when either side is under 60% of the oval, so the example above returns true.
        return widthPercent < 0.6f || heightPercent < 0.6f
    }

    override fun isFaceNotAlign(face: FaceResult, config: LivenessConfig): Boolean {
        val yaw = face.headEulerAngleX
        val pitch = face.headEulerAngleY
        val roll = face.headEulerAngleZ
        // The bounds are ±12 degrees for headEulerAngleX and ±8 for the other two angles, and any
        // angle outside them makes the result true.
        val isFaceNotAlign = (yaw <= 12f && yaw >= -12f)
                && (pitch <= 8f && pitch >= -8f)
                && (roll <= 8f && roll >= -8f)
        return !isFaceNotAlign
    }

    override fun isLuminosityNotGood(face: FaceResult, config: LivenessConfig): Boolean {
        // The threshold scales the 0-255 range, so luminosityProbability 0.4 needs a luminosity
        // above 102; a null luminosity counts as not good.
        val isRightBrightness: Boolean? = face.luminosity?.let { it > (255 * config.luminosityProbability) }
        return !isRightBrightness.orFalse()
    }

    override fun isFaceAway(rectFace: Rect, oval: Rect): Boolean {
        val widthPercent: Float = rectFace.width() / oval.width().toFloat()
        val heightPercent: Float = rectFace.height() / oval.height().toFloat()
        // String lookups whose results are not used
        StringBuilder(NativeBridge.decode(247))
        NativeBridge.decode(248)
        NativeBridge.decode(249)
        StringBuilder(NativeBridge.decode(250))
        NativeBridge.decode(251)
        NativeBridge.decode(252)
        // True when either side is more than 5% larger than the oval, the opposite bound to
        // isFaceCloser.
        val isFaceAway: Boolean = widthPercent > 1.05 || heightPercent > 1.05
        return isFaceAway
    }

    override fun isFaceSmile(face: FaceResult, config: LivenessConfig): Boolean{
       // A null smile probability returns false, and only values above 0.3 count as a smile.
       return (face.smilingProbability?: return false) > 0.3f
    }

    private val faceHistory = mutableListOf<Rect>()
    private val maxFrames = 10
    private val movementThreshold = 25

    override fun isFaceStable(currentBounds: Rect): Boolean {

        // Removing the oldest entry before adding keeps the window at ten entries or fewer.
        if (faceHistory.size >= maxFrames) faceHistory.removeAt(0)
        faceHistory.add(currentBounds)

        // At least five frames are needed before judging, so the first four calls return false.
        if (faceHistory.size < maxFrames - 5) return false

        var maxDist = 0.0
        // Every ordered pair of centres is compared, so maxDist is the largest spread across the
        // window.
        for (i in faceHistory.indices) {
            for (j in faceHistory.indices) {
                if (i != j) {
                    val dist = calculateFaceMovement(faceHistory[i], faceHistory[j])
                    maxDist = max(maxDist, dist)
                }
            }
        }

        // Centres 25 px apart (15 by 20) still pass, while 20 by 20 is about 28.3 px and fails.
        val isStable = maxDist <= movementThreshold
        if (!isStable) {
            // A full window that is unstable gets cleared, so stability has to be rebuilt from
            // five new frames.
            if (faceHistory.size == maxFrames) {
                faceHistory.clear()
                NativeBridge.decode(260)
            }
        }
        StringBuilder(NativeBridge.decode(261))
        return isStable
    }

    override fun isFacesDetectedCorrect(listFaceResult: List<FaceResult>): Boolean {
        // Clearing the history on an empty list resets isFaceStable when the face leaves the
        // frame.
        if(listFaceResult.isEmpty()){
            faceHistory.clear()
        }
        // Only one to three faces are accepted.
        return listFaceResult.isNotEmpty() && listFaceResult.size < 4
    }

    override fun getGoodFace(listFaceResult: List<FaceResult>): FaceResult {
        // The face with the largest bounding-box area wins, and the strict > lets the earliest
        // face win ties; first() throws on an empty list.
        var goodFaceResult = listFaceResult.first()
        for (faceResult in listFaceResult) {
            if((faceResult.bounds.width() * faceResult.bounds.height()) > (goodFaceResult.bounds.width() * goodFaceResult.bounds.height())) {
                goodFaceResult = faceResult
            }
        }
        return goodFaceResult
    }

    private fun calculateFaceMovement(from: Rect, to: Rect): Double {
        val centerFrom = from.calculateRectCenter()
        val centerTo = to.calculateRectCenter()
        if (centerFrom != null && centerTo != null) {
            return hypot(
                (centerFrom.x - centerTo.x).toDouble(),
                (centerFrom.y - centerTo.y).toDouble()
            )
        }
        return Double.MAX_VALUE
    }
    private fun Rect.calculateRectCenter(): PointF? {
        // Integer division truncates, so left 10 and right 15 give 12.
        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2
        return PointF(centerX.toFloat(), centerY.toFloat())
    }

    private fun Rect.percentFaceInOval(oval: Rect): Float {
        val area = this.width() * this.height()
        val intersect = Rect(
            maxOf(this.left, oval.left),
            maxOf(this.top, oval.top),
            minOf(this.right, oval.right),
            minOf(this.bottom, oval.bottom)
        )

        // An intersection side of zero or less means no overlap, so the overlap area is 0.
        val interesArea =
            if (intersect.width() <= 0 || intersect.height() <= 0) 0
            else intersect.width() * intersect.height()

        val percent = if (area > 0) interesArea.toFloat() / area * 100 else 0f
        return percent
    }
}
