/*
 * Text view that sets its typeface from FontHelper's shared instance in each constructor, so
 * layouts need no font setup.
 */
package com.minedor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.minedor.util.FontHelper;

import strings.decoder;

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

    public TVRobotoMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The font name passed to FontHelper comes from decoder.decode with a fixed argument. It is
     * applied after super, so it overrides any typeface from attributes.
     */
    private void init() {
        setTypeface(FontHelper.getInstance().getTypeFace(getContext(), decoder.decode(9930)));

    }


}
