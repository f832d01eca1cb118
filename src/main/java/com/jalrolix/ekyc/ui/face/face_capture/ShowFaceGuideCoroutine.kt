/*
 * Opens the face guide bottom sheet, optionally after a 200 ms delay, and never stacks a second
 * copy.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.ui.face.normal_face_guide.FaceGuideBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import kotlinx.coroutines.delay

internal suspend fun showFaceGuideCoroutine(delayFirst: Boolean, fragment: FaceCaptureFragment) {
    if (delayFirst) {
        delay(200)
    }
    // The tag lookup skips the call while a sheet is attached; the flag set here is cleared by the
    // FaceGuideDismissAction passed into the sheet.
    if (fragment.childFragmentManager.findFragmentByTag("FaceGuideBottomSheet") == null) {
        fragment.isFaceGuideShowing = true
        FaceGuideBottomSheet.getInstance(
            fragment.config.isAdvancedMode(),
            FaceGuideDismissAction(fragment)
        ).show(fragment.childFragmentManager, "FaceGuideBottomSheet")
    }
}
