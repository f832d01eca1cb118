/*
 * Carries the card type for the card preview screen to and from an Android Bundle. toBundle stores
 * the type in whichever form it supports. fromBundle rebuilds the arguments from a bundle and
 * falls back to CMND when its key is missing.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalrolix.ekyc.native_.model.CardObject
import java.io.Serializable
import app.strings.ngun

data class CardPreviewFragmentArgs(
    val cardType: CardObject.AICardType = CardObject.AICardType.CMND
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable; if the type is neither, the returned bundle
        // is empty.
        if (Parcelable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
            result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
            result.putSerializable("cardType", this.cardType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardPreviewFragmentArgs {
            // Set before reading so that the card type's class can be resolved when the value is
            // unpacked.
            bundle.setClassLoader(CardPreviewFragmentArgs::class.java.classLoader)
            val __cardType : CardObject.AICardType?
            if (bundle.containsKey(ngun.fwxn(14822))) {
                if (Parcelable::class.java.isAssignableFrom(CardObject.AICardType::class.java)
                    || Serializable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
                    // A key that is present but holds null is rejected instead of falling back to
                    // the default.
                    __cardType = bundle.get(ngun.fwxn(14822)) as CardObject.AICardType?
                    if (__cardType == null) {
                        throw IllegalArgumentException(ngun.fwxn(14824))
                    }
                } else {
                    throw UnsupportedOperationException(ngun.fwxn(14823) + CardObject.AICardType::class.java.name)
                }
            } else {
                // An absent key gives the same CMND default as the constructor.
                __cardType = CardObject.AICardType.CMND
            }
            return CardPreviewFragmentArgs(__cardType)
        }
    }
}
