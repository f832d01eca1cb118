/*
 * Turns the captured face bitmap held in DataHolder into the outcome of the face preview step. For
 * the UI SDK type this is done locally; for other configurations it is done through an upload and
 * a face-full check. verifyImage picks the path from config flags, uploadBitmap crops and uploads,
 * getRequest or getAdvancedRequest builds the check request, and handleFaceFullResponse stores the
 * result on the shared MainViewModel. Errors and completion reach the screen only through the
 * posted LiveData events. setupForCroppingBitmap must run before verifyImage, because cropping
 * reads the lateinit window size and hole, and setMainViewModel should run first so card ids and
 * results can be shared.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.request.AdvanceImageData
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.response.BaseResponse
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.utils.BitmapUtils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.FileUtils
import com.jalrolix.ekyc.utils.Result
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import com.jalrolix.ekyc.utils.extension.isFaceFull
import com.jalrolix.ekyc.utils.extension.isKycFull
import com.jalrolix.ekyc.utils.extension.isUiSDKType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.strings.ngun

internal class FacePreviewViewModel @Inject constructor(
    internal val config: EkycConfig,
    private val context: Context,
    internal val dataManager: IDataManager
) : BaseViewModel() {

    /**
     * Posted once the UI SDK type path has cropped and stored the image; that path makes no upload
     * and no server check.
     */
    internal val _uiFlowDoneEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    val uiFlowDoneEvent: LiveData<SingleHandlerEvent<Unit>>
        get() = _uiFlowDoneEvent

    /**
     * Posted only after a face-full check succeeds, right after its data has been handed to the
     * MainViewModel.
     */
    private val _normalFlowDoneEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    val normalFlowDoneEvent: LiveData<SingleHandlerEvent<Unit>>
        get() = _normalFlowDoneEvent

    /**
     * Carries the message chosen by getErrorMessageFromResponse, so failures are reported here
     * instead of being thrown.
     */
    private val _showErrorDialogEvent = MutableLiveData<SingleHandlerEvent<String>>()

    val showErrorDialogEvent: LiveData<SingleHandlerEvent<String>>
        get() = _showErrorDialogEvent

    /**
     * Declared read-only but backed by a MutableLiveData, so the init block casts it to set the
     * starting value from config.
     */
    val showHelp: LiveData<Boolean> = MutableLiveData()

    val step: LiveData<String> = MutableLiveData()

    init {
        (showHelp as MutableLiveData).value = config.showIconFaceHelp
    }

    /**
     * Read by every crop; accessing it before setupForCroppingBitmap throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var windowSize: CustomSize

    internal lateinit var cropHole: Rect

    /**
     * Nullable because onCleared drops it. When it is null, the KYC-full front card id is sent as
     * null and face-full data is not stored.
     */
    internal var mainViewModel: MainViewModel? = null

    fun setMainViewModel(mainViewModel: MainViewModel) {
        this.mainViewModel = mainViewModel
    }

    fun setupForCroppingBitmap(windowSize: CustomSize, hole: Rect) {
        this.windowSize = windowSize
        this.cropHole = hole
    }

    /**
     * On the UI SDK type path nothing is posted when DataHolder.faceBitmap is null, so the screen
     * gets no event in that case.
     */
    fun verifyImage() {
        if (config.isUiSDKType()) {
            DataHolder.faceBitmap?.let {
                viewModelScope.launch {
                    // If cropping returns null the local images are left unchanged, yet the done
                    // event is still posted.
                    val croppedBitmap = BitmapUtils.cropBitmap(windowSize, cropHole, it)
                    if (croppedBitmap != null) {
                        saveLocalImage(croppedBitmap)
                    }
                    _uiFlowDoneEvent.postValue(SingleHandlerEvent(Unit))
                }
            }
        } else {
            // Without advanced liveness, and with advanced liveness but no advanced matching, the
            // steps are the same: upload the portrait, stop on error, then run the basic check.
            if (!config.isAdvancedLiveness()) {
                viewModelScope.launch {
                    val uploadResult = uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
                    // An upload failure here only shows the dialog; unlike the advanced matching
                    // branch, no tracking entry is recorded.
                    if (uploadResult.showErrorIfFailed()) {
                        return@launch
                    }
                    handleFaceFullResponse(dataManager.checkFaceFull(getRequest(uploadResult.get().id)))
                }
            } else {
                if (!config.isAdvancedMatching()) {
                    viewModelScope.launch {
                        val uploadResult = uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
                        if (uploadResult.showErrorIfFailed()) {
                            return@launch
                        }
                        handleFaceFullResponse(dataManager.checkFaceFull(getRequest(uploadResult.get().id)))
                    }
                } else {
                    // Advanced matching sends the uploaded id twice: once as the main face image
                    // id and once as the only entry of the image list, tagged with the portrait
                    // pose value.
                    viewModelScope.launch {
                        val uploadResult = uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
                        if (uploadResult.showErrorIfFailed()) {
                            // Tracking is recorded here because this failure never reaches
                            // handleFaceFullResponse, which records the check results.
                            trackResult(false, uploadResult.getErrorMessageFromResponse())
                            return@launch
                        }
                        val faceImageId = uploadResult.get().id
                        handleFaceFullResponse(
                            dataManager.checkFaceFull(getAdvancedRequest(faceImageId, listOf(AdvanceImageData(faceImageId, LabelPose.Portrait.value))))
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the basic check request from config flags. The flow type name is lowercased with
     * Locale.ROOT so the text does not depend on the device language; for example, FACE_SEARCH
     * becomes face_search. The device UUID and checksum are read fresh on each call.
     */
    internal fun getRequest(faceImageId: String): FaceFullRequest {
        val faceQuality = config.isFaceQuality()
        val faceLiveness = config.isFaceLiveness()
        val faceSave = config.isFaceSave()
        val faceUpdate = config.isFaceUpdate()
        val faceSearch = config.isFaceSearch()
        val clientCode = config.clientCode
        // Face-full flows take the front card id from config, KYC-full flows take it from the
        // MainViewModel, and any other flow sends null.
        val frontIdCardId = when {
            config.flowType.isFaceFull() -> config.frontIdCardId
            config.flowType.isKycFull() -> mainViewModel?.frontCardId
            else -> null
        }
        val deviceUUID = DeviceUUIdUtils.getDeviceUUID()
        val checksum = DeviceUUIdUtils.generateChecksum()
        return when (config.flowType) {
            // Face search only searches: never saves or updates the face
            EkycConfig.FlowType.FACE_SEARCH -> FaceFullRequest(
                clientCode,
                config.requestId,
                config.userIdType?.name?.lowercase(Locale.ROOT),
                config.userId,
                config.flowType.name.lowercase(Locale.ROOT),
                faceImageId,
                frontIdCardId,
                faceQuality,
                faceLiveness,
                true,
                false,
                false,
                deviceUUID,
                checksum
            )
            else -> FaceFullRequest(
                clientCode,
                config.requestId,
                config.userIdType?.name?.lowercase(Locale.ROOT),
                config.userId,
                config.flowType.name.lowercase(Locale.ROOT),
                faceImageId,
                frontIdCardId,
                faceQuality,
                faceLiveness,
                faceSearch,
                faceSave,
                faceUpdate,
                deviceUUID,
                checksum
            )
        }
    }

    /**
     * Same fields and rules as getRequest, with two fixed true flags and the image list appended
     * after the checksum.
     */
    internal fun getAdvancedRequest(faceImageId: String, faceImageIds: List<AdvanceImageData>): FaceFullRequest {
        val faceQuality = config.isFaceQuality()
        val faceLiveness = config.isFaceLiveness()
        val faceSave = config.isFaceSave()
        val faceUpdate = config.isFaceUpdate()
        val faceSearch = config.isFaceSearch()
        val clientCode = config.clientCode
        val frontIdCardId = when {
            config.flowType.isFaceFull() -> config.frontIdCardId
            config.flowType.isKycFull() -> mainViewModel?.frontCardId
            else -> null
        }
        val deviceUUID = DeviceUUIdUtils.getDeviceUUID()
        val checksum = DeviceUUIdUtils.generateChecksum()
        return when (config.flowType) {
            // Face search only searches: never saves or updates the face
            EkycConfig.FlowType.FACE_SEARCH -> FaceFullRequest(
                clientCode,
                config.requestId,
                config.userIdType?.name?.lowercase(Locale.ROOT),
                config.userId,
                config.flowType.name.lowercase(Locale.ROOT),
                faceImageId,
                frontIdCardId,
                faceQuality,
                faceLiveness,
                true,
                false,
                false,
                deviceUUID,
                checksum,
                true,
                true,
                faceImageIds
            )
            else -> FaceFullRequest(
                clientCode,
                config.requestId,
                config.userIdType?.name?.lowercase(Locale.ROOT),
                config.userId,
                config.flowType.name.lowercase(Locale.ROOT),
                faceImageId,
                frontIdCardId,
                faceQuality,
                faceLiveness,
                faceSearch,
                faceSave,
                faceUpdate,
                deviceUUID,
                checksum,
                true,
                true,
                faceImageIds
            )
        }
    }

    /**
     * Any failure shows a dialog first. Tracking is recorded only under advanced liveness, and on
     * failure it includes the error message.
     */
    internal fun handleFaceFullResponse(result: Result<FaceFullData, Throwable>) {
        val isError = result.showErrorIfFailed()
        if (config.isAdvancedLiveness()) {
            if (isError) {
                trackResult(false, result.getErrorMessageFromResponse())
            } else {
                trackResult(true)
            }
        }
        if (!isError) {
            val data = result.get()
            // Done is posted even when no MainViewModel is attached; in that case the data is
            // dropped.
            mainViewModel?.faceFullData = data
            _normalFlowDoneEvent.postValue(SingleHandlerEvent(Unit))
        }
    }

    /**
     * Writes the bitmap to a temporary file, uploads it and removes the file again.
     * Portraits are cropped to the camera hole first and kept locally.
     */
    internal suspend fun uploadBitmap(bitmap: Bitmap?, pose: LabelPose): Result<UploadFileResponse, Throwable> {
        // A null bitmap or a failed portrait crop returns a failure built from a bare Exception,
        // so its message comes from getMessageFromException rather than from the server.
        if (bitmap == null) {
            return Result.failure(Exception())
        }
        var uploadImage: Bitmap = bitmap
        if (pose == LabelPose.Portrait) {
            uploadImage = BitmapUtils.cropBitmap(windowSize, cropHole, bitmap)
                ?: return Result.failure(Exception())
        }
        // The temporary file is deleted after the upload call returns, whether the upload
        // succeeded or not.
        val file = FileUtils.createNewImageFile(context)
        // Only portraits are saved locally. They are saved before the file is written and
        // uploaded, so the cropped image is kept even if the upload then fails.
        if (pose == LabelPose.Portrait) {
            saveLocalImage(uploadImage)
        }
        FileUtils.bitmapToFile(uploadImage, file)
        val result = dataManager.uploadFile(file, pose.value)
        file.delete()
        return result
    }

    /**
     * Both branches keep the original uncropped DataHolder.faceBitmap as the full image and the
     * argument as the upload image. For the UI SDK type, the upload image is not stored when
     * isImageId is set.
     */
    internal fun saveLocalImage(fullImage: Bitmap) {
        if (config.isUiSDKType()) {
            DataHolder.uiFlowLocalFullImage = DataHolder.faceBitmap
            if (!config.isImageId()) {
                DataHolder.uiFlowLocalUploadImage = fullImage
            }
        } else {
            DataHolder.localFaceFullImage = DataHolder.faceBitmap
            DataHolder.localFaceUploadImage = fullImage
        }
    }

    /**
     * Checks for a transport failure first, then for a response that reports itself as failed. A
     * successful response yields an empty string, which callers treat as no error.
     */
    internal fun Result<out BaseResponse, out Throwable>.getErrorMessageFromResponse(): String {
        if (isFailure) {
            return getMessageFromException(exception())
        }
        with(get()) {
            if (isFailed()) {
                return message
            }
        }
        return ""
    }

    /**
     * Only a non-empty message counts as an error, so a failure whose message is empty returns
     * false and posts no dialog.
     */
    fun Result<out BaseResponse, out Throwable>.showErrorIfFailed(): Boolean {
        val errorMsg = getErrorMessageFromResponse()
        if (errorMsg.isNotEmpty()) {
            _showErrorDialogEvent.postValue(SingleHandlerEvent(errorMsg))
            return true
        }
        return false
    }

    /**
     * Releasing the MainViewModel here keeps this instance from holding the shared one after its
     * own scope ends.
     */
    override fun onCleared() {
        super.onCleared()
        mainViewModel = null
    }

    /**
     * Builds a map with one fixed entry and the success flag, adds the error only when it is
     * non-empty, and sends the map as a system log record. Nothing is sent when the SDK tracker is
     * null.
     */
    internal fun trackResult(isSuccess: Boolean, error: String = "") {
        val trackData = mapOf<String, Any>(
            ngun.fwxn(2585) to ngun.fwxn(2586),
            ngun.fwxn(2587) to isSuccess
        ).toMutableMap()
        if(error.isNotEmpty()){
            trackData[ngun.fwxn(2588)] = error
        }
        ViettelEkycSDK.tracker?.createEventAndTrack(ngun.fwxn(2589), EventSrc.SYSTEM, ObjectType.LOG, EventAction.RECORD, trackData)
    }
}
