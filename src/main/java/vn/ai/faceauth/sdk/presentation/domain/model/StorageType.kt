package vn.ai.faceauth.sdk.presentation.domain.model

/** Where the host wants captures written. */
enum class StorageType {
    INTERNAL, EXTERNAL
}
