package com.jalrolix.ekyc.ui.card.card_preview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import javax.inject.Inject

/** The card preview's state: event is set each time the preview moves on. */
class CardPreviewViewModel @Inject constructor(
    internal val dataManager: IDataManager,
    internal val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {
    val event = MutableLiveData<SingleHandlerEvent<Unit>>()
}
