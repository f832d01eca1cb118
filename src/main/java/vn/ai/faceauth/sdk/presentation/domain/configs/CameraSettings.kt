package vn.ai.faceauth.sdk.presentation.domain.configs

import vn.ai.faceauth.sdk.domain.model.CameraSettingsDomain
import vn.ai.faceauth.sdk.presentation.domain.model.toDomain

/**
 * Maps camera settings to the domain model
 */
fun CameraSettings.toDomain() = CameraSettingsDomain(
    storageType = storageType.toDomain(),
    livenessStepList = livenessStepList.map { it.toDomain() }
)
