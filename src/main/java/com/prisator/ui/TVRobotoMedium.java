/*
 * A text view whose three constructors all end in init, so views built from XML and from code both
 * get the typeface FontHelper loads for FONT_NAME. The file that is loaded depends only on that
 * constant.
 */
package com.prisator.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisator.util.FontHelper;

public class TVRobotoMedium extends AppCompatTextView {

    private static final String FONT_NAME = "zawgyi-one-Medium.ttf";

    public TVRobotoMedium(Context context) {
        super(context);
        init();
    }

    public TVRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TVRobotoMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Typeface typeFace = FontHelper.getInstance().getTypeFace(getContext(), FONT_NAME);
        setTypeface(typeFace);
    }

}
