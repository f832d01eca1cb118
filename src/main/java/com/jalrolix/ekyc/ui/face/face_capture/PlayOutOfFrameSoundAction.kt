/*
 * Plays the out-of-frame sound for each Unit it receives, and plays nothing while the fragment is
 * detached and has no context.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.utils.SoundManager

internal class PlayOutOfFrameSoundAction(
    private val fragment: FaceCaptureFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.context?.let { SoundManager.play(R.raw.face_out_of_frame, it) }
    }
}
