/*
 * Button that takes its typeface from FontHelper's shared instance, so layouts get the bundled
 * font without setting it themselves.
 */
package com.minedor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.minedor.util.FontHelper;

public class ButtonRobotoMedium extends AppCompatButton {
    private static final String FONT_NAME = "zawgyi-one-Medium.ttf";

    public ButtonRobotoMedium(Context context) {
        super(context);
        init();
    }


    public ButtonRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonRobotoMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super in every constructor. Whichever constructor inflation picks, this typeface
     * replaces any typeface set through attributes.
     */
    private void init() {
        setTypeface(FontHelper.getInstance().getTypeFace(getContext(), FONT_NAME));

    }


}
