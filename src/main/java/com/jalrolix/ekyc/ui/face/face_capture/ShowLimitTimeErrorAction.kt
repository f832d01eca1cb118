/*
 * Function object that ignores its Unit argument and asks the fragment to show the limited-time
 * error.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal class ShowLimitTimeErrorAction(
    private val fragment: FaceCaptureFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.showLimitTimeError()
    }
}
