/*
 * Outlined Material button restyled in code: init replaces the style's tinted background with a
 * StateListDrawable of rounded shapes, and fixes text size, padding, centering and font, while
 * onMeasure forces an exact height. Background colour, text colour and height are kept in mutable
 * fields. The two colour setters rebuild the whole background through applyBackground, while
 * setButtonHeight only stores a new pixel height that the next measure pass picks up.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.utils.ShapeBuilder
import com.jalrolix.ekyc.utils.extension.getDimen

/**
 * App default button.
 *
 * Supports:
 * [setButtonHeight]
 * [setButtonBackgroundColor]
 */
class AppButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonOutlinedStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Fill of the non-pressed state; white until setButtonBackgroundColor changes it.
     */
    private var backgroundColor = Color.WHITE
    /**
     * Resolved colour int, applied inside applyBackground rather than on its own.
     */
    private var textColor: Int = ContextCompat.getColor(context, R.color.kyc_blue)
    /**
     * Pixel height that onMeasure passes as an EXACTLY spec.
     */
    private var buttonHeight = getDimen(R.dimen.kyc_button_height)

    init {
        // The property initialisers above run before this init block, so applyBackground already
        // sees the default colours.
        applyBackground()
        isAllCaps = false
        // Clearing the tint keeps the Material style from tinting over the custom
        // StateListDrawable colours.
        backgroundTintList = null
        letterSpacing = 0f
        // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling the
        // size twice.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.kyc_text_size_title_larger)
        )
        // The default margin dimension doubles as horizontal padding; vertical padding is zero
        // because onMeasure fixes the height.
        val radius = getDimen(R.dimen.kyc_margin_padding_default)
        setPadding(radius, 0, radius, 0)
        gravity = Gravity.CENTER

        // medium is our standard bold font
        try {
            typeface = ResourcesCompat.getFont(context, ThemeHolder.fontMedium)
        } catch (ignore: Resources.NotFoundException) {
            applyFallbackFont()
        }
    }

    private fun applyBackground() {
        try {
            // when no button corner radius is set it is zero, then use the default radius
            val cornerRadius =
                if (ThemeHolder.buttonCornerRadius == 0) R.dimen.kyc_radius_extra_large else ThemeHolder.buttonCornerRadius

            val solid = ShapeBuilder(context).withColor(backgroundColor)
                .withRadius(cornerRadius)
                .build()
            val pressed = ShapeBuilder(context)
                .withColor(ContextCompat.getColor(context, R.color.kyc_face_action_unfocus))
                .withRadius(cornerRadius)
                .build()
            // StateListDrawable uses the first entry that matches, so the pressed shape must come
            // before the wildcard, which matches every state.
            val drawable = StateListDrawable().apply {
                // pressed state apply
                addState(intArrayOf(android.R.attr.state_pressed), pressed)

                // base bg
                addState(StateSet.WILD_CARD, solid)
            }
            background = drawable
            setTextColor(textColor)
        } catch (e: Exception) {
            val solid = ShapeBuilder(context).withColor(backgroundColor)
                .withRadius(R.dimen.kyc_radius_extra_large)
                .build()
            val pressed = ShapeBuilder(context)
                .withColor(ContextCompat.getColor(context, R.color.kyc_face_action_unfocus))
                .withRadius(R.dimen.kyc_radius_extra_large)
                .build()
            val drawable = StateListDrawable().apply {
                // pressed state apply
                addState(intArrayOf(android.R.attr.state_pressed), pressed)

                // base bg
                addState(StateSet.WILD_CARD, solid)
            }
            background = drawable
            setTextColor(textColor)
        }
    }

    private fun applyFallbackFont() {
        try {
            typeface = ResourcesCompat.getFont(context, R.font.sarabun_semibold)
        } catch (ignore: Resources.NotFoundException) {
            applyFallbackFont()
        }
    }

    /**
     * The width spec passes through unchanged, but the parent's height spec is replaced, so
     * layout_height is ignored and the button is always buttonHeight pixels tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * background of button
     */
    fun setButtonBackgroundColor(@ColorInt color: Int) {
        // Rebuilds the whole background drawable so both states use the new fill.
        this.backgroundColor = color
        applyBackground()
    }

    /**
     * height of button
     */
    fun setButtonHeight(@DimenRes height: Int) {
        // Only stores the converted value; the new height applies when the view is next measured.
        this.buttonHeight = getDimen(height)
    }

    /**
     * Text color of button.
     */
    fun setButtonTextColor(@ColorInt color: Int) {
        // applyBackground is what calls setTextColor, so it is rerun here to show the new colour.
        this.textColor = color
        applyBackground()
    }
}
