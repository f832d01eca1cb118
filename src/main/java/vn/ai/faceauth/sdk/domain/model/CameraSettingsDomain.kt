package vn.ai.faceauth.sdk.domain.model

/** The capture's settings as the camera layer takes them. */
data class CameraSettingsDomain(
    val storageType: StorageTypeDomain,
    val livenessStepList: List<StepLivenessDomain>
)
