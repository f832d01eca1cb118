/*
 * Uploads the captured portrait and two advanced-pose face images in parallel, then sends all
 * three returned ids in one full face check. The view model supplies the loading, upload,
 * request-building and response-handling steps.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.network.model.request.AdvanceImageData
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.face.face_capture.toLabelPose
import com.jalrolix.ekyc.utils.DataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AdvancedFacesUploadAndCheck(private val viewModel: FacePreviewViewModel) {

    /**
     * As a CoroutineScope extension, it can start the uploads with async; all three start before
     * any is awaited, so they overlap.
     */
    suspend fun CoroutineScope.uploadAndCheck() {
        viewModel.apply {
            showLoading()
            // Both advanced faces must be present in the main view model, or nothing is uploaded.
            val firstAdvancedFace = mainViewModel?.firstAdvancedFace ?: return
            val secondAdvancedFace = mainViewModel?.secondAdvancedFace ?: return
            val deferUploadPortrait = async { uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait) }
            val deferUpload1 = async { uploadBitmap(firstAdvancedFace.image, firstAdvancedFace.state.toLabelPose()) }
            val deferUpload2 = async { uploadBitmap(secondAdvancedFace.image, secondAdvancedFace.state.toLabelPose()) }
            val uploadPortraitResult = deferUploadPortrait.await()
            val uploadFile1Result = deferUpload1.await()
            val uploadFile2Result = deferUpload2.await()

            // One failed upload aborts the whole check, since the request needs the portrait id
            // and both pose ids. A single generic message is tracked and shown instead.
            if (uploadPortraitResult.isFailure || uploadFile1Result.isFailure || uploadFile2Result.isFailure) {
                val errorMsg = "Có lỗi xảy ra khi upload ảnh"
                trackResult(false, errorMsg)
                showErrorDialogSource.postValue(SingleHandlerEvent(errorMsg))
                hideLoading()
                return
            }

            val portraitId = uploadPortraitResult.get().id
            val file1PoseFileId = uploadFile1Result.get().id
            val file2PoseFileId = uploadFile2Result.get().id

            // Each entry pairs an uploaded file id with the pose label value from that face's
            // state, in the same first-then-second order as the uploads.
            val advancedData = listOf(
                AdvanceImageData(
                    file1PoseFileId,
                    firstAdvancedFace.state.toLabelPose().value
                ),
                AdvanceImageData(
                    file2PoseFileId,
                    secondAdvancedFace.state.toLabelPose().value
                )
            )

            val requestData = getAdvancedRequest(portraitId, advancedData)

            val checkFullResult = dataManager.checkFaceFull(requestData)

            handleFaceFullResponse(checkFullResult)
            hideLoading()
        }
    }
}
