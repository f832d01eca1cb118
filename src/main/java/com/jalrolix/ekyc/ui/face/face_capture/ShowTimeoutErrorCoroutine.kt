/*
 * Shows the timeout error sheet for liveness capture when no error sheet is already attached. In
 * advanced mode it first records a failed tracking event. It then stops preview frames and opens a
 * sheet whose button restarts capture through RestartCaptureAction.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

internal suspend fun showTimeoutErrorCoroutine(fragment: FaceCaptureFragment) {
    // This tag is the same one ShowRetryErrorSheetAction checks, so whichever error sheet appears
    // first blocks the other.
    if (fragment.childFragmentManager.findFragmentByTag("ImageErrorBottomSheet") == null) {
        if (fragment.config.isAdvancedMode()) {
            // The photo info value uses the same LEFT-versus-other choice as the retry sheet, and
            // the description repeats the hardcoded title.
            val afterFourthImg = if (fragment.viewModel.currentAction == AdvancedFaceState.LEFT) {
                "1#null_2#nul"
            } else {
                "1#left_2#nul"
            }
            ViettelEkycSDK.tracker?.createEventAndTrack(
                "Onboarding_eKYCselfie_view_selfie_system_log_info",
                EventSrc.SYSTEM,
                ObjectType.LOG,
                EventAction.RECORD,
                mapOf(
                    "photo_info" to afterFourthImg,
                    "status" to false,
                    "description" to "Đã thực hiện quá thời gian cho phép"
                )
            )
        }
        fragment.camera?.setPreviewCallback(null)
        // The configured duration is put into the text as it is, so a duration of 10 shows 10; the
        // title and message are hardcoded, and only the button text comes from resources.
        val message = "Vui lòng thực hiện trong ${fragment.config.advancedLivenessConfig.duration} giây"
        ImageErrorBottomSheet.newInstance(
            title = "Đã thực hiện quá thời gian cho phép",
            message = message,
            btnText = fragment.context?.getString(R.string.kyc_rerecord) ?: "",
            action = RestartCaptureAction(fragment)
        ).show(fragment.childFragmentManager, "ImageErrorBottomSheet")
    }
}
