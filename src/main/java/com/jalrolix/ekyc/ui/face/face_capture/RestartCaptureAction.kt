/*
 * Button action for the timeout error sheet that restarts capture through the fragment.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal class RestartCaptureAction(
    private val fragment: FaceCaptureFragment
) : () -> Unit {
    override fun invoke() {
        fragment.restart()
    }
}
