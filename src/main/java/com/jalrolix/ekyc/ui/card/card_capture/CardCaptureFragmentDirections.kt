/*
 * Builds the navigation action from card capture to card preview, putting the chosen card type
 * into the argument Bundle under the key cardType.
 */
package com.jalrolix.ekyc.ui.card.card_capture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.native_.model.CardObject.AICardType
import java.io.Serializable

class CardCaptureFragmentDirections private constructor() {
  data class ToCardPreviewDirections(
    private val cardType: AICardType = AICardType.CMND
  ) : NavDirections {
    override val actionId: Int = R.id.kyc_action_kyc_cardcapturefragment_to_kyc_cardpreviewfragment

    /**
     * Built again on each read, so every access returns a new Bundle.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
      val result = Bundle()
      // Chooses putParcelable or putSerializable by checking at runtime which interface AICardType
      // implements; if it implements neither, the Bundle is returned empty.
      if (Parcelable::class.java.isAssignableFrom(AICardType::class.java)) {
        result.putParcelable("cardType", this.cardType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AICardType::class.java)) {
        result.putSerializable("cardType", this.cardType as Serializable)
      }
      return result
    }

    override fun toString(): String =
      "KycActionKycCardcapturefragmentToKycCardpreviewfragment(cardType=$cardType)"
  }

  companion object {
    /**
     * With no argument, the card type is CMND.
     */
    public fun kycActionKycCardcapturefragmentToKycCardpreviewfragment(cardType: AICardType =
        AICardType.CMND): NavDirections = ToCardPreviewDirections(cardType)
  }
}
