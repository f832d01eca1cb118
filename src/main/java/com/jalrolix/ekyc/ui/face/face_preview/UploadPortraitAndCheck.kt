/*
 * Uploads only the captured portrait, then runs the full face check with its returned id, showing
 * loading until the response is handled.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.utils.DataHolder

internal class UploadPortraitAndCheck(private val viewModel: FacePreviewViewModel) {

    suspend fun uploadAndCheck() {
        viewModel.apply {
            showLoading()
            val result = uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
            // On a failed upload, no check request is sent, and the failure is tracked only when
            // advanced liveness is configured.
            if (result.showErrorIfFailed()){
                if (config.isAdvancedLiveness()) {
                    trackResult(false, result.getErrorMessageFromResponse())
                }
                hideLoading()
                return
            }

            val request = getRequest(result.get().id)

            val response = dataManager.checkFaceFull(request)
            handleFaceFullResponse(response)
            hideLoading()
        }
    }
}
