/*
 * Shows a dialog that uses the pair's first element as the title and its second as the message.
 */
package com.jalrolix.ekyc.ui.card.card_preview

class ErrorPairDialogLambda(private val instance: CardPreviewFragment)
    : Function1<Pair<String,String>, Unit> {
    override fun invoke(titleAndMessage: Pair<String, String>) {
        instance.showDialog(titleAndMessage.first, titleAndMessage.second)
    }
}
