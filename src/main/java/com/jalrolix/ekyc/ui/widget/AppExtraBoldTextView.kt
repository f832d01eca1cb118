package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.jalrolix.ekyc.R

/**
 * App's extra-bold text view.
 * Usually this used by font specific styled text like headers.
 */
class AppExtraBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The font is not wrapped in a try block here, so a missing resource fails construction.
     */
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sarabun_extra_bold)
    }
}
