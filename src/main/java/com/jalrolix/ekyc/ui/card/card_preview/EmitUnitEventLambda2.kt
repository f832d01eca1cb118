package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import kotlinx.coroutines.CoroutineScope

/** Posts a one-shot event on the view model. */
internal class EmitUnitEventLambda2(private val instance: CardPreviewViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call wraps Unit in a new SingleHandlerEvent, so every call posts a distinct event.
        // The scope is unused.
        instance.event.value = SingleHandlerEvent(Unit)
    }
}
