package vn.ai.faceauth.sdk.presentation.domain.configs

/** Thresholds of the liveness checks: luminosityProbability is the share of 255 a bright enough frame exceeds. */
data class LivenessConfig(
    val luminosityProbability: Float = 0.3f
)
