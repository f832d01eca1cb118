/*
 * Text view that sets its typeface at construction to ThemeHolder's medium font, and to the
 * bundled semi-bold font when that resource lookup throws NotFoundException.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder

/**
 * App's semi-bold bold text view, with theme compatible.
 */
open class AppBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // medium is our standard bold font
        try {
            // ThemeHolder.fontMedium is read only here, so changing it later does not affect views
            // already built.
            setTypeface(ResourcesCompat.getFont(context, ThemeHolder.fontMedium))
        } catch (ignore: Resources.NotFoundException) {
            applyFallbackFont()
        }
    }

    /**
     * Called from init only when the themed font resource is not found; it sets the semi-bold font
     * from this module's resources.
     */
    private fun applyFallbackFont() {
        try {
            setTypeface(ResourcesCompat.getFont(context, R.font.sarabun_semibold))
        } catch (ignore: Resources.NotFoundException) {
            applyFallbackFont()
        }
    }
}
