/*
 * Text view that loads the bundled roboto_bold font in every constructor, so it uses that font
 * whether inflated from XML or created in code.
 */
package com.sellania.myviettel.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.sellania.myviettel.R;

public class CustomBoldTextView extends AppCompatTextView {

    public CustomBoldTextView(Context context) {
        super(context);
        init();
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeFaceHelvetica();
    }

    /**
     * Public so the font can be reapplied after another setTypeface call. A null result leaves the
     * current typeface in place.
     */
    public void setTypeFaceHelvetica() {
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_bold);
        if (font != null) {
            setTypeface(font);
        }
    }
}
