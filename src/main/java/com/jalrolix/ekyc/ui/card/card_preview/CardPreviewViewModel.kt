package com.jalrolix.ekyc.ui.card.card_preview

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.FileUtils
import com.jalrolix.ekyc.utils.extension.isUiSDKType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Accepts a captured card side. A UI-only run keeps the image and ends; the normal flow uploads it
 * (the front's id goes to the main view model) and moves to the back side, then to the face step
 * or, for a card-only flow, to the end. event is set each time the preview moves on.
 */
class CardPreviewViewModel @Inject constructor(
    internal val dataManager: IDataManager,
    internal val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {
    val event = MutableLiveData<SingleHandlerEvent<Unit>>()
    val moveEvent = MutableLiveData<SingleHandlerEvent<MoveEventType>>()
    val uiFlowDoneEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val normalFlowDoneEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val errorEvent = MutableLiveData<SingleHandlerEvent<String>>()

    fun useCard(bitmap: Bitmap, isFront: Boolean, mainViewModel: MainViewModel) {
        if (config.isUiSDKType()) {
            DataHolder.uiFlowLocalFullImage = bitmap
            DataHolder.uiFlowLocalUploadImage = bitmap
            viewModelScope.launch { EmitUnitEventLambda1(this@CardPreviewViewModel).invoke(this) }
            uiFlowDoneEvent.value = SingleHandlerEvent(Unit)
            return
        }
        viewModelScope.launch {
            showLoading()
            val result = dataManager.uploadFile(FileUtils.bitmapToFile(bitmap, context), if (isFront) "front" else "back")
            hideLoading()
            if (result.isFailure) {
                errorEvent.value = SingleHandlerEvent(getMessageFromException(result.exception()))
                return@launch
            }
            val upload = result.get()
            if (upload.isFailed()) {
                errorEvent.value = SingleHandlerEvent(upload.message)
                return@launch
            }
            EmitUnitEventLambda2(this@CardPreviewViewModel).invoke(this)
            if (isFront) {
                mainViewModel.frontCardId = upload.id
                DataHolder.localFrontCardFullImage = bitmap
                moveEvent.value = SingleHandlerEvent(MoveEventType.CARD_BACK)
            } else {
                DataHolder.localBackCardFullImage = bitmap
                if (config.flowType == EkycConfig.FlowType.KYC_FULL) {
                    moveEvent.value = SingleHandlerEvent(MoveEventType.FACE)
                } else {
                    normalFlowDoneEvent.value = SingleHandlerEvent(Unit)
                }
            }
        }
    }
}
