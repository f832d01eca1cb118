/*
 * Builds the navigation actions that leave the card preview screen: to face capture, to card
 * capture, or to the advanced face guide. The first two carry no arguments. The third wraps an
 * isFromStart flag in a NavDirections whose argument bundle is built again on each read.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

/**
 * This class cannot be instantiated, so the actions are reached only through the companion.
 */
class CardPreviewFragmentDirections private constructor() {
    companion object {
        fun kycActionKycCardpreviewfragmentToKycFacecapturefragment(): NavDirections =
            ActionOnlyNavDirections(R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_facecapturefragment)

        fun kycActionKycCardpreviewfragmentToKycCardcapturefragment(): NavDirections =
            ActionOnlyNavDirections(R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_cardcapturefragment)

        fun kycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment(isFromStart: Boolean = true):
                NavDirections = ToAdvancedFaceGuideDirection(isFromStart)
    }

    /**
     * Instances are equal only when their isFromStart values match, so hashCode maps true to 1 and
     * false to 0 to stay consistent with equals.
     */
    private class ToAdvancedFaceGuideDirection(private val isFromStart : Boolean = true)
        : NavDirections {
        override val actionId: Int
            get() = R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_advancedfaceguidefragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isFromStart", isFromStart)
            }

        override fun toString(): String {
            return "KycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment(isFromStart=${isFromStart})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAdvancedFaceGuideDirection) return false
            if (isFromStart != other.isFromStart) return false
            return true
        }

        override fun hashCode(): Int {
            return if (isFromStart) 1 else 0
        }
    }
}
