/*
 * Uploads or stores the captured face images, depending on the config, and then signals that the
 * face step is finished. In image-id mode, the web face bitmap is uploaded. In advanced mode, the
 * two posed faces held by mainViewModel are uploaded alongside it, and the returned ids are stored
 * on mainViewModel and in DataHolder. Otherwise, the given bitmap is cropped and saved locally,
 * and in advanced mode the posed faces are cached as bitmaps with no id. Failed uploads hide
 * loading before returning, while success posts _uiFlowDoneEvent and then hides loading.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import android.graphics.Bitmap
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.model.CacheAdvanceImageData
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.face.face_capture.toLabelPose
import com.jalrolix.ekyc.ui.main.FaceBitmapWithState
import com.jalrolix.ekyc.utils.BitmapUtils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.strings.ngun

/**
 * Extension on FacePreviewViewModel; scope is used only to launch the concurrent advanced-mode
 * uploads, so those jobs belong to the caller's scope.
 */
private suspend fun FacePreviewViewModel.uploadFaces(scope: CoroutineScope, bitmap: Bitmap) {
    showLoading()

    if (config.isImageId()) {
        // Advance
        if (config.isAdvancedMode()) {
            // The first advanced face is labelled "second" because the web portrait is uploaded as
            // the first image.
            val secondAdvanceImage = mainViewModel?.firstAdvancedFace ?: return
            val thirdAdvanceImage = mainViewModel?.secondAdvancedFace ?: return
            // The three uploads run concurrently and are awaited in order
            val webDeferred =
                scope.async {
                    uploadBitmap(
                        DataHolder.faceBitmap,
                        LabelPose.Portrait,
                    )
                }
            val secondDeferred =
                scope.async {
                    uploadBitmap(
                        secondAdvanceImage.image,
                        secondAdvanceImage.state.toLabelPose(),
                    )
                }
            val thirdDeferred = scope.async { uploadBitmap(thirdAdvanceImage.image, thirdAdvanceImage.state.toLabelPose()) }
            val listFace =
                listOf(
                    webDeferred.await(),
                    secondDeferred.await(),
                    thirdDeferred.await(),
                )
            // One failure discards all three results, so no partial set of ids is ever stored;
            // get() below is reached only when every upload succeeded.
            if (listFace.any { it.isFailure }) {
                trackResult(false, error = ngun.fwxn(13705))
                showErrorDialogSource.postValue(SingleHandlerEvent(ngun.fwxn(13705)))
                hideLoading()
                return
            } else {
                // Indices follow the list order built above: 0 is the web portrait, 1 the first
                // advanced face, 2 the second.
                mainViewModel?.uiFlowImageId = listFace[0].get().id
                // Here each entry carries an uploaded id and a null bitmap, the reverse of the
                // local branch below, which keeps bitmaps with null ids.
                DataHolder.uiOnlyAdvanceImageDataList =
                    listOf(
                        CacheAdvanceImageData(
                            listFace[1].get().id,
                            null,
                            secondAdvanceImage.state.toLabelPose().value,
                        ),
                        CacheAdvanceImageData(
                            listFace[2].get().id,
                            null,
                            thirdAdvanceImage.state.toLabelPose().value,
                        ),
                    )
                trackResult(true)
            }
        } else {
            // Basic
            val webBitmap = DataHolder.faceBitmap
            val uploadResult = uploadBitmap(webBitmap, LabelPose.Portrait)
            // showErrorIfFailed reports the error itself; a true result means the upload failed.
            if (uploadResult.showErrorIfFailed()) {
                hideLoading()
                return
            }
            mainViewModel?.uiFlowImageId = uploadResult.get().id
        }
    } else {
        // The crop is taken from windowSize and cropHole; a null crop ends the function without
        // saving or posting the done event.
        val faceBitmapCrop = BitmapUtils.cropBitmap(windowSize, cropHole, bitmap) ?: return
        saveLocalImage(faceBitmapCrop)

        if (config.isAdvancedMode()) {
            val secondAdvanceImage = mainViewModel?.firstAdvancedFace ?: return
            val secondImage: FaceBitmapWithState = mainViewModel?.secondAdvancedFace ?: return
            DataHolder.uiOnlyAdvanceImageDataList =
                listOf(
                    CacheAdvanceImageData(
                        null,
                        secondAdvanceImage.image,
                        secondAdvanceImage.state.toLabelPose().value,
                    ),
                    CacheAdvanceImageData(
                        null,
                        secondImage.image,
                        secondImage.state.toLabelPose().value,
                    ),
                )
        }
    }
    // Reached by both the image-id and local branches once their work has succeeded.
    _uiFlowDoneEvent.postValue(SingleHandlerEvent(Unit))
    hideLoading()
}
