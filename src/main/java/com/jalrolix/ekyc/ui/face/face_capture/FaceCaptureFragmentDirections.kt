/*
 * Builds navigation directions out of the face capture screen. Two of the actions carry no
 * arguments. The advanced guide action packs an isFromStart flag into a Bundle. Callers get
 * directions through the companion factory functions, since the outer constructor is private.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

class FaceCaptureFragmentDirections private constructor() {
  data class FaceCaptureToAdvancedGuideDirections(
    private val isFromStart: Boolean = true
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.kyc_action_kyc_facecapturefragment_to_kyc_advancedfaceguidefragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the name the destination reads the flag back under.
        result.putBoolean("isFromStart", this.isFromStart)
        return result
      }

    override fun toString(): String =
        "KycActionKycFacecapturefragmentToKycAdvancedfaceguidefragment(isFromStart=$isFromStart)"
  }

  companion object {
    fun kycActionKycFacecapturefragmentToKycCardcapturefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kyc_action_kyc_facecapturefragment_to_kyc_cardcapturefragment)

    fun kycActionKycFacecapturefragmentToKycFacepreviewfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kyc_action_kyc_facecapturefragment_to_kyc_facepreviewfragment)

    /**
     * With no argument, the default gives isFromStart = true.
     */
    fun kycActionKycFacecapturefragmentToKycAdvancedfaceguidefragment(
      isFromStart: Boolean = true
    ): NavDirections =
        FaceCaptureToAdvancedGuideDirections(isFromStart)
  }
}
