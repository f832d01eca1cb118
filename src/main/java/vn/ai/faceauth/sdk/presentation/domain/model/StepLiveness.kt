package vn.ai.faceauth.sdk.presentation.domain.model

/** A liveness step the host can ask for. */
enum class StepLiveness {
    STEP_FIRST_CHECK, STEP_ZOOM_IN, STEP_ZOOM_OUT
}
