package vn.ai.faceauth.sdk.camera.core.analyzer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that cancels any pending run of [block] and schedules it again after [waitMs].
 */
fun debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit
): () -> Unit {
    // Captured by the returned lambda, so each call cancels the job started by that lambda's
    // previous call.
    var debounceJob: Job? = null
    return {
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            block()
        }
    }
}
