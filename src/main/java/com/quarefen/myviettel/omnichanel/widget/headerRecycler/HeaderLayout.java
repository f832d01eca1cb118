package com.quarefen.myviettel.omnichanel.widget.headerRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header container that sits above a scrolling list and is moved by HeaderLayoutBehavior.
 */
public class HeaderLayout extends FrameLayout {
    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
