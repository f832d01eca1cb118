/*
 * Converts StepLiveness to StepLivenessDomain; with no else branch, a new StepLiveness constant
 * won't compile until it is mapped here.
 */
@file:JvmName("StepLivenessKt")

package vn.ai.faceauth.sdk.presentation.domain.model

import vn.ai.faceauth.sdk.domain.model.StepLivenessDomain

fun StepLiveness.toDomain(): StepLivenessDomain {
    return when (this) {
        // The first check and zoom-in produce the same domain step.
        StepLiveness.STEP_FIRST_CHECK, StepLiveness.STEP_ZOOM_IN -> StepLivenessDomain.STEP_ZOOM_IN
        StepLiveness.STEP_ZOOM_OUT -> StepLivenessDomain.STEP_ZOOM_OUT
    }
}
