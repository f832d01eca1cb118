/*
 * Shows the limited-time error sheet for face capture, logging a tracking event first in advanced
 * mode. It stops preview frames and builds the title, message and button text from string
 * resources that differ by mode. The button is wired to CancelCaptureAction, which either opens
 * the advanced guide or cancels the flow.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

internal class ShowRetryErrorSheetAction(
    private val fragment: FaceCaptureFragment
) : () -> Unit {
    override fun invoke() {
        // The tag check keeps repeated calls from stacking sheets; when one is already showing,
        // the whole call does nothing, preview callback included.
        if (fragment.childFragmentManager.findFragmentByTag("ImageErrorBottomSheet") == null) {
            fragment.camera?.setPreviewCallback(null)
            // Normal mode shows no message body and a close button, while advanced mode points the
            // user to the guide video; a missing context yields empty strings.
            val message = if (!fragment.config.isAdvancedMode()) {
                ""
            } else {
                fragment.context?.getString(R.string.kyc_please_view_guide_video) ?: ""
            }
            val retryText = if (fragment.config.isAdvancedMode()) {
                fragment.context?.getString(R.string.kyc_view_guide_video) ?: ""
            } else {
                fragment.context?.getString(R.string.kyc_close) ?: ""
            }
            val errorMsg = fragment.context?.getString(R.string.kyc_limited_time) ?: ""
            // The photo info value depends only on whether the current advanced step is LEFT;
            // every other step gets the second value.
            val afterFourthImg = if (fragment.viewModel.currentAction == AdvancedFaceState.LEFT) {
                "1#null_2#nul"
            } else {
                "1#left_2#nul"
            }
            // Only advanced mode is tracked, with status false and the error title as the
            // description.
            if (fragment.config.isAdvancedMode()) {
                ViettelEkycSDK.tracker?.createEventAndTrack(
                    "Onboarding_eKYCselfie_view_selfie_system_log_info",
                    EventSrc.SYSTEM,
                    ObjectType.LOG,
                    EventAction.RECORD,
                    mapOf(
                        "photo_info" to afterFourthImg,
                        "status" to false,
                        "description" to errorMsg
                    )
                )
            }
            ImageErrorBottomSheet.newInstance(
                title = errorMsg,
                message = message,
                btnText = retryText,
                action = CancelCaptureAction(fragment)
            ).show(fragment.childFragmentManager, "ImageErrorBottomSheet")
        }
    }
}
