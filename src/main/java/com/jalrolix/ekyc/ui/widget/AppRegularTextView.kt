/*
 * Text view that applies ThemeHolder's regular font at construction; if the font resource is not
 * found, the exception is swallowed and the typeface from attributes or style stays.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.jalrolix.ekyc.theme.ThemeHolder

/**
 * App's regular text view, with theme compatible.
 */
open class AppRegularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        try {
            // ThemeHolder.fontRegular is read once here, so later theme changes do not restyle
            // existing views.
            setTypeface(
                ResourcesCompat.getFont(
                    context, ThemeHolder.fontRegular
                )
            )
        } catch (ignore: Resources.NotFoundException) {
            // keep the default typeface
        }
    }
}
