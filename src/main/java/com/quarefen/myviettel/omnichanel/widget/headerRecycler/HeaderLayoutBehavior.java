package com.quarefen.myviettel.omnichanel.widget.headerRecycler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Behaviour of a HeaderLayout in a CoordinatorLayout; keeps its vertical offset across layouts.
 */
public class HeaderLayoutBehavior extends ViewOffsetBehavior<HeaderLayout> {
    public HeaderLayoutBehavior() {
    }

    public HeaderLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
