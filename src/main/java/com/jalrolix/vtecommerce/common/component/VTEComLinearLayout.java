/*
 * Wraps the platform LinearLayout with constructors that pass through to the superclass, and adds
 * a click setter that takes four strings before the listener.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class VTEComLinearLayout extends LinearLayout {
    public VTEComLinearLayout(Context context) {
        super(context);
    }

    public VTEComLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComLinearListener(String nameWindow, String elementType, String idElement, String iSUtilities, OnClickListener onClickVTEComLinearListener){
        // Also makes the layout clickable, and a later call swaps out this listener for the new
        // one.
        setOnClickListener(onClickVTEComLinearListener);
    }
}
