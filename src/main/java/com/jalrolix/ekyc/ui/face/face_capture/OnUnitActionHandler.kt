/*
 * Function object that ignores its Unit argument and forwards to the fragment's handleUnitAction.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal class OnUnitActionHandler(
    private val fragment: FaceCaptureFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleUnitAction()
    }
}
