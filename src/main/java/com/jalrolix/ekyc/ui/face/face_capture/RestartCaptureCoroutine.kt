/*
 * Restarts capture: it plays the restart sound when voice help is on, waits 1.2 seconds, resets
 * the view model state and reattaches the preview callback.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.utils.SoundManager
import kotlinx.coroutines.delay

internal suspend fun restartCaptureCoroutine(fragment: FaceCaptureFragment) {
    if (fragment.config.enableVoiceHelp) {
        fragment.context?.let {
            SoundManager.play(R.raw.restart, it)
        }
    }
    // The callback is set only after the reset, so new frames are analysed against the cleared
    // state.
    delay(1200)
    fragment.viewModel.resetState()
    // The fragment itself receives the preview frames again
    fragment.camera?.setPreviewCallback(fragment)
}
