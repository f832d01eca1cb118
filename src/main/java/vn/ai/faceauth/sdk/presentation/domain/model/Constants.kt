package vn.ai.faceauth.sdk.presentation.domain.model

/** Limits shared by the liveness checks. */
object Constants {
    /** Below this probability an eye counts as closed. */
    const val EYE_OPENED_PROBABILITY = 0.4f
}
