/*
 * Text view that applies a regular-weight bundled font from FontHelper's shared instance in each
 * constructor.
 */
package com.minedor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.minedor.util.FontHelper;

public class TVRobotoRegular extends AppCompatTextView {
    private static final String FONT_NAME = "zawgyi-one-Regular.ttf";

    public TVRobotoRegular(Context context) {
        super(context);
        init();
    }


    public TVRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TVRobotoRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called after super in every constructor, so this typeface replaces whatever typeface XML
     * attributes set.
     */
    private void init() {
        setTypeface(FontHelper.getInstance().getTypeFace(getContext(), FONT_NAME));

    }


}
