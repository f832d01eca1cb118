/*
 * Function object that passes a nullable index, null included, straight to the fragment's
 * playSoundBaseOnIndex.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal class PlaySoundByIndexAction(
    private val fragment: FaceCaptureFragment
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        fragment.playSoundBaseOnIndex(index)
    }
}
