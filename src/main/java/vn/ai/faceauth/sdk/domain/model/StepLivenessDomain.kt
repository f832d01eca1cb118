package vn.ai.faceauth.sdk.domain.model

/** A liveness step the capture asks for. */
enum class StepLivenessDomain {
    STEP_ZOOM_IN, STEP_ZOOM_OUT
}
