package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.jalrolix.ekyc.theme.ThemeHolder

/**
 * App's regular text view, with theme compatible text color by default.
 */
class AppThemeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppRegularTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the parent's constructor and overrides any text color set in the layout.
     */
    init {
        setTextColor(ThemeHolder.textColor)
    }
}
