/*
 * Shows face capture hints, and keeps the keep-straight and move-out hints on screen for a while
 * before other states may replace them. When setState shows one of those two hints, it sets
 * counting and schedules a TimerTask that clears the flag after 3000 ms. While counting is set,
 * every state that is not valid is ignored. A valid state, or detaching from the window, cancels
 * the pending task and clears the flag, so the next state is applied at once. A valid state
 * changes no text, so the last hint stays shown.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.ShapeBuilder

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.timerTask

internal class FaceAdvancedStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppRegularTextView(context, attrs, defStyleAttr) {
    private val stateIcon: Drawable?

    init {
        val drawable = ShapeBuilder(context)
            .withColor(
                Color.parseColor("#AAFFFFFF")
            ).withRadius(R.dimen.kyc_radius_default)
            .build()
        stateIcon = ContextCompat.getDrawable(context, R.drawable.kyc_ic_face_guide_state_1)
        setTextColor(ThemeHolder.textColor)
        background = drawable
        // The icon and red colour set here stay in place for every branch that does not set them
        // again.
        setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        setState(CaptureState.UNKNOWN)
    }

    /**
     * Set while a hint is being held. It is cleared by the timer task on the Timer's own thread,
     * by a valid state, or by detaching.
     */
    private var counting = false
    private var countDownTask: TimerTask? = null

    /**
     * Cancelling here stops a pending task from clearing counting after the view is gone, and lets
     * a reattached view accept states straight away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        counting = false
        countDownTask?.cancel()
        countDownTask = null
    }

    fun setState(faceState: CaptureState) {
        if (faceState.isValid()) {
            counting = false
            countDownTask?.cancel()
            countDownTask = null
        } else if (counting) {
            return
        } else if (faceState.isKeepStraight()) {
            counting = true

            val timer = Timer()
            val task = timerTask { counting = false }
            // The delay is 60 * 50 = 3000 ms. Each held hint creates its own Timer.
            timer.schedule(task, 60 * 50.toLong())

            countDownTask = task

            setText(R.string.kyc_keep_straight)
        } else if (faceState.isMoveOut()) {
            counting = true

            val timer = Timer()
            val task = timerTask { counting = false }
            timer.schedule(task, 60 * 50.toLong())

            this.countDownTask = task

            setText(R.string.kyc_move_out)
        } else if (faceState.isUnknown()) {
            setText(R.string.kyc_face_state_1)
        } else if (faceState.isTooSmall()) {
            setText(R.string.kyc_face_state_3)

            // Applies the warning icon and red colour again. The branches without these lines keep
            // whatever is currently set.
            setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (faceState.isTooBig()) {
            setText(R.string.kyc_face_state_4)

            setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (faceState.isLimited()) {
            setText(R.string.kyc_limited_time)
        } else if (faceState.isTooManyObject()) {
            setText(R.string.kyc_face_state_5)
        }
    }
}
