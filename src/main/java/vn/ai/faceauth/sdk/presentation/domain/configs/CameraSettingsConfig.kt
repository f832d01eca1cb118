package vn.ai.faceauth.sdk.presentation.domain.configs

import vn.ai.faceauth.sdk.presentation.domain.model.StepLiveness
import vn.ai.faceauth.sdk.presentation.domain.model.StorageType

/** The capture's settings as the host gives them: where photos go and the liveness steps in order. */
data class CameraSettings(
    val storageType: StorageType = StorageType.INTERNAL,
    val livenessStepList: List<StepLiveness> = listOf(StepLiveness.STEP_FIRST_CHECK)
)
