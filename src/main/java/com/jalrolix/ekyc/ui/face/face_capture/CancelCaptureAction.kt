/*
 * Decides where the face capture screen goes when capture is cancelled, and serves as the button
 * action of the limited-time error sheet.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

internal class CancelCaptureAction(
    private val fragment: FaceCaptureFragment
) : () -> Unit {
    override fun invoke() {
        // Both flags must hold to open the advanced guide; otherwise the host activity is told,
        // and nothing happens if it is null.
        if (fragment.config.showCardHelp && fragment.config.isAdvancedMode()) {
            NavHostFragment.findNavController(fragment).navigate(
                FaceCaptureFragmentDirections.kycActionKycFacecapturefragmentToKycAdvancedfaceguidefragment(
                    false
                )
            )
        } else {
            fragment.mainActivity?.onCancelled()
        }
    }
}
