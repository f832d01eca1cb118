package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.jalrolix.ekyc.theme.ThemeHolder

/**
 * App's semi-bold bold text view, with theme compatible text color by default.
 */
class AppThemeBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppBoldTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the parent's constructor, so it overrides any text color given in the layout
     * attributes.
     */
    init {
        setTextColor(ThemeHolder.textColor)
    }
}
