package vn.ai.faceauth.sdk.domain.model

/** Where captures are written: the app's internal files or its external files directory. */
enum class StorageTypeDomain {
    INTERNAL, EXTERNAL
}
