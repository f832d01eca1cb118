/*
 * On each Unit, clears stored video through VideoUtils and then lowers the face retake count held
 * by the main view model.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.utils.VideoUtils

internal class ResetFaceRetakeAction(
    private val fragment: FaceCaptureFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        VideoUtils.clear()
        fragment.mainViewModel.decreaseFaceRetake()
    }
}
