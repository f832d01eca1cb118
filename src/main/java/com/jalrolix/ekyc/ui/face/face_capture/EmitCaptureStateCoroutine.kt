/*
 * Announces a capture step change: it fires a one-shot unit event, waits 1.5 seconds, then posts
 * the new capture state and starts the view model's timer.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.ui.state.CaptureState
import kotlinx.coroutines.delay

internal suspend fun emitCaptureStateCoroutine(
    viewModel: FaceCaptureViewModel,
    captureState: CaptureState
) {
    viewModel.unitEvent.value = SingleHandlerEvent(Unit)
    delay(1500)
    viewModel.captureStateLiveData.postValue(captureState)
    viewModel.startTimer()
}
