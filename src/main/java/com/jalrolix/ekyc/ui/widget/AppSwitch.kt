/*
 * Material switch whose track and thumb colours are set in code instead of by the Material theme.
 * The track is a white rounded shape when checked and kyc_switch_off when unchecked. The thumb is
 * tinted with the theme button colour when checked and white otherwise.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.utils.ShapeBuilder

/**
 * Custom switch.
 */
class AppSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.switchStyle,
) : SwitchMaterial(context, attrs, defStyleAttr) {

    private val checkedTrackColor = Color.WHITE
    private val uncheckedTrackColor = ContextCompat.getColor(context, R.color.kyc_switch_off)

    init {
        // This stops the switch from applying Material theme colours over the custom track and
        // thumb tints.
        setUseMaterialThemeColors(false)
        applyTrackAndThumbColors()
    }

    private fun applyTrackAndThumbColors() {
        val trackCheckedDrawable =
            ShapeBuilder(context).withColor(checkedTrackColor).withRadius(R.dimen.kyc_radius_large)
                .build()
        val trackUncheckedDrawable =
            ShapeBuilder(context).withColor(uncheckedTrackColor).withRadius(R.dimen.kyc_radius_large)
                .build()
        // Both entries require state_enabled, so a disabled switch matches neither and its track
        // draws nothing.
        val drawable = StateListDrawable().apply {
            addState(
                intArrayOf(
                    android.R.attr.state_enabled,
                    android.R.attr.state_checked
                ), trackCheckedDrawable
            )
            addState(
                intArrayOf(
                    android.R.attr.state_enabled,
                    -android.R.attr.state_checked
                ), trackUncheckedDrawable
            )
        }
        trackDrawable = drawable
        // The checked entry is listed first so that it wins, and the wildcard covers every other
        // state.
        thumbTintList = colorStateListOf(
            intArrayOf(android.R.attr.state_checked) to ThemeHolder.buttonColor,
            StateSet.WILD_CARD to Color.WHITE
        )
    }

    /**
     * Jumping the drawables to their current state skips their state-change animation, so the new
     * colours show at once.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        this.jumpDrawablesToCurrentState()
    }
}
