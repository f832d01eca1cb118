package com.jalrolix.ekyc.ui.card.card_capture

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.ui.state.CaptureState
import javax.inject.Inject

/** What the card capture screen tells the user about the current frame. */
class CardCaptureViewModel @Inject constructor(
    internal val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {
    val captureStateLiveData = MutableLiveData(CaptureState.UNKNOWN)
}
