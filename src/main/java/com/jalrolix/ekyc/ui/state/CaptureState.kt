package com.jalrolix.ekyc.ui.state

/**
 * What the capture screens tell the user about the current frame; the state text views pick their
 * message from it.
 */
enum class CaptureState {
    UNKNOWN, VALID, TOO_SMALL, TOO_BIG, NOT_PORTRAIT, TOO_MANY_OBJECT, WRONG_TYPE, NOTICE, LIMITED,
    KEEP_STRAIGHT, MOVE_OUT;

    fun isUnknown() = this == UNKNOWN
    fun isValid() = this == VALID
    fun isTooSmall() = this == TOO_SMALL
    fun isTooBig() = this == TOO_BIG
    fun isNotPortrait() = this == NOT_PORTRAIT
    fun isTooManyObject() = this == TOO_MANY_OBJECT
    fun isWrongType() = this == WRONG_TYPE
    fun isNotice() = this == NOTICE
    fun isLimited() = this == LIMITED
    fun isKeepStraight() = this == KEEP_STRAIGHT
    fun isMoveOut() = this == MOVE_OUT
}
