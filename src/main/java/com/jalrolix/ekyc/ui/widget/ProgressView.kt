package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.jalrolix.ekyc.R

import kotlin.math.floor

/** Image view that spins a circular progress drawable. */
internal class ProgressView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {
    private var spinAnimation: Animation? = null

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.kyc_ic_progress)
        // If the drawable cannot be loaded, the view stays empty and no spin starts.
        if (drawable != null) {
            DrawableCompat.setTint(drawable, Color.WHITE)
            setImageDrawable(drawable)
            startSpinner()
        }
    }

    private fun startSpinner() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.kyc_anim_circular_progress)

        if (animation != null) {
            spinAnimation = animation
            // One turn takes 800 ms. With the stepping interpolator the image jumps 8 times per
            // turn, once every 100 ms.
            animation.duration = 800
            animation.interpolator = SpinInterpolator()
            startAnimation(spinAnimation)
        }
    }

    // Clearing on detach stops the animation from running while the view is off screen.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }

    fun stopAnimation() {
        clearAnimation()
    }

    /** Steps the rotation in eighths instead of turning it smoothly. */
    class SpinInterpolator : Interpolator {
        override fun getInterpolation(t: Float): Float {
            return roundToEighth(t)
        }
    }

    companion object {
        /**
         * Rounds [value] down to a multiple of one eighth.
         *
         * @param value Float to round
         * @return Input rounded down to a multiple of one eighth
         */
        private fun roundToEighth(value: Float): Float {
            // Use floor instead of round so that values below 1 never reach 1
            return floor(value * EIGHTH) / EIGHTH
        }

        /**
         * This is the step count per turn, not a fraction. For example, 0.99 * 8 = 7.92, which
         * floors to 7, and 7 / 8 = 0.875.
         */
        private const val EIGHTH = 8f
    }
}
