/*
 * Dismiss callback for the face guide sheet that clears the showing flag set by
 * showFaceGuideCoroutine.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal class FaceGuideDismissAction(
    private val fragment: FaceCaptureFragment
) : () -> Unit {
    override fun invoke() {
        fragment.isFaceGuideShowing = false
    }
}
