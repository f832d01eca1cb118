package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

/**
 * Shows an error dialog whose title depends on whether the advanced mode is active.
 */
internal class ErrorDialogHandler(private val fragment: FacePreviewFragment) : Function1<String, Unit> {
    /**
     * The title is chosen from the config each time the dialog is shown; the message is passed
     * through unchanged.
     */
    override fun invoke(message: String) {
        val title = if (fragment.config.isAdvancedMode())
            fragment.getString(R.string.kyc_invalid_record_title)
        else
            fragment.getString(R.string.kyc_invalid_face_title)
        fragment.showErrorDialog(title, message)
    }
}
