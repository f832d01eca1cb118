/*
 * Turns an incoming unit value into a face move event on the fragment.
 */
package com.jalrolix.ekyc.ui.card.card_preview

class FaceMoveLambda(private val instance: CardPreviewFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        instance.handleMoveEvent(MoveEventType.FACE)
    }
}
