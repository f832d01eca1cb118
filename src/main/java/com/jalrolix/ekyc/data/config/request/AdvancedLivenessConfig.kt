package com.jalrolix.ekyc.data.config.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Advanced liveness: the head turns asked for (actions, in order), the turn angles that count as a
 * left or right turn, how many captures are kept, and duration, the seconds allowed to finish.
 */
@Parcelize
data class AdvancedLivenessConfig @JvmOverloads constructor(
    val leftAngle: Int,
    val rightAngle: Int,
    val numberOfImages: Int,
    val duration: Int,
    val actions: List<Action> = listOf(Action.LEFT, Action.RIGHT)
) : Parcelable {
    enum class Action {
        LEFT, RIGHT
    }
}
