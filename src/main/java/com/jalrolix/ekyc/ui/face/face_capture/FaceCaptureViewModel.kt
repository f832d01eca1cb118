package com.jalrolix.ekyc.ui.face.face_capture

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The face capture's state: the frame state shown to the user, the head turn asked for in advanced
 * mode, and the time limit, which posts timeoutEvent when the configured seconds run out.
 */
class FaceCaptureViewModel @Inject constructor(
    internal val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {
    val captureStateLiveData = MutableLiveData(CaptureState.UNKNOWN)

    val unitEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    val timeoutEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    private val actions: List<AdvancedFaceState> =
        listOf(AdvancedFaceState.PORTRAIT) + config.advancedLivenessConfig.actions.map { it.toInternalAction() }

    private var actionIndex = 0

    /** The pose asked for now: straight first, then the configured turns in order. */
    val currentAction: AdvancedFaceState
        get() = actions[actionIndex.coerceAtMost(actions.lastIndex)]

    private var timer: Job? = null

    /** Moves to the next pose; false when every pose has been taken. */
    fun nextAction(): Boolean {
        if (actionIndex >= actions.lastIndex) {
            return false
        }
        actionIndex++
        return true
    }

    fun startTimer() {
        timer?.cancel()
        if (!config.isAdvancedMode()) {
            return
        }
        timer = viewModelScope.launch {
            delay(config.advancedLivenessConfig.duration * 1000L)
            timeoutEvent.postValue(SingleHandlerEvent(Unit))
        }
    }

    /** Back to the first pose with an unknown frame state; the timer stops. */
    fun resetState() {
        timer?.cancel()
        actionIndex = 0
        captureStateLiveData.postValue(CaptureState.UNKNOWN)
    }
}
