/*
 * RelativeLayout subclass with no behaviour of its own; its three constructors only pass the
 * context, attributes and default style straight to RelativeLayout.
 */
package com.quarefen.myviettel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomCheckTomato extends RelativeLayout {

    public CustomCheckTomato(Context context) {
        super(context);
    }

    public CustomCheckTomato(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckTomato(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
