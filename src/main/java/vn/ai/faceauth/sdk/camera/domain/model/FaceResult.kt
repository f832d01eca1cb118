package vn.ai.faceauth.sdk.camera.domain.model

import android.graphics.Rect

/**
 * A face found in a camera frame: its box, head angles in degrees, the detector's eye-open and
 * smile probabilities when it computed them, and the frame's mean luminosity (0-255) when measured.
 */
data class FaceResult(
    val bounds: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val leftEyeOpenProbability: Float? = null,
    val rightEyeOpenProbability: Float? = null,
    val smilingProbability: Float? = null,
    val luminosity: Float? = null
)
