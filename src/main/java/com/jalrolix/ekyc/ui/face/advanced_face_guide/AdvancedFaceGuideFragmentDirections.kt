/*
 * Holds the one action defined for the guide screen, leading to face capture. It carries no
 * arguments, so the destination receives an empty argument bundle.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

public class AdvancedFaceGuideFragmentDirections private constructor() {
  public companion object {

    public fun kycActionKycAdvancedfaceguidefragmentToKycFacecapturefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kyc_action_kyc_advancedfaceguidefragment_to_kyc_facecapturefragment)
  }
}
