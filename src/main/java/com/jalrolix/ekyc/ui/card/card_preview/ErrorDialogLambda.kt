/*
 * Shows an error dialog with a fixed invalid-card title and the received string as its message.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.R

class ErrorDialogLambda(private val instance: CardPreviewFragment)
    : Function1<String, Unit> {
        override fun invoke(message: String) {
            instance.showDialog(instance.getString(R.string.kyc_invalid_card_title), message)
        }
}
