/*
 * Reports that the UI flow is done to the fragment's activity; nothing happens when mainActivity
 * is null.
 */
package com.jalrolix.ekyc.ui.card.card_preview

class UIFlowDoneLambda(private val instance: CardPreviewFragment) : Function1<Unit?, Unit> {
    override fun invoke(unit: Unit?) {
        instance.mainActivity?.onUIFlowDone()
    }
}
