/*
 * Material button styled like AppButton but with fixed colours: a rounded background in the theme
 * button colour, the unfocus colour while pressed, white text and an exact height. The background
 * is built once in init from ThemeHolder values, so later theme changes do not reach an existing
 * button. It offers no setters, so colours and height stay as built.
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.utils.ShapeBuilder
import com.jalrolix.ekyc.utils.extension.getDimen

/**
 * App primary button, colored with the theme's button color.
 */
class AppPrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonOutlinedStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Pixel height enforced in onMeasure; because it is a val, it cannot change for the life of
     * the view.
     */
    private val buttonHeight = getDimen(R.dimen.kyc_button_height)

    init {
        applyBackground()
        isAllCaps = false
        // Clearing the tint keeps the Material style from tinting over the theme-coloured
        // drawable.
        backgroundTintList = null
        letterSpacing = 0f
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.kyc_text_size_title_larger)
        )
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
        // The radius from ThemeHolder is used as given, with no zero check, unlike AppButton.
        val solid = ShapeBuilder(context).withColor(ThemeHolder.buttonColor)
            .withRadius(ThemeHolder.buttonCornerRadius)
            .build()
        val pressed = ShapeBuilder(context)
            .withColor(ContextCompat.getColor(context, R.color.kyc_face_action_unfocus))
            .withRadius(ThemeHolder.buttonCornerRadius)
            .build()
        // The pressed entry must precede the wildcard, because the first matching state set wins.
        val drawable = StateListDrawable().apply {
            // pressed state apply
            addState(intArrayOf(android.R.attr.state_pressed), pressed)

            // base button bg
            addState(StateSet.WILD_CARD, solid)
        }
        background = drawable
        // Text is white whatever the theme button colour is.
        setTextColor(Color.WHITE)
    }

    private fun applyFallbackFont() {
        try {
            typeface = ResourcesCompat.getFont(context, R.font.sarabun_semibold)
        } catch (ignore: Resources.NotFoundException) {
            applyFallbackFont()
        }
    }

    /**
     * The parent's height spec is discarded, so the button always measures buttonHeight pixels
     * tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY)
        )
    }
}
