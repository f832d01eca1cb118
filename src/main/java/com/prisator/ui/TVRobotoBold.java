/*
 * A text view whose three constructors all end in init, which sets the typeface FontHelper returns
 * for the name produced by ngun.fwxn(7095). Views built from XML and from code therefore get the
 * same font.
 */
package com.prisator.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prisator.util.FontHelper;

import app.strings.ngun;

public class TVRobotoBold extends AppCompatTextView {
    private static final String FONT_NAME = "zawgyi-one-Bold.ttf";

    public TVRobotoBold(Context context) {
        super(context);
        init();
    }

    public TVRobotoBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TVRobotoBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Typeface typeFace = FontHelper.getInstance().getTypeFace(getContext(), ngun.fwxn(7095));
        setTypeface(typeFace);
    }

}
