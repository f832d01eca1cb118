/*
 * Subclasses the platform Button, with constructors that hand every argument straight to the
 * superclass so the widget works both when built in code and when inflated from XML layouts.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class VTEComButton extends Button {
    public VTEComButton(Context context) {
        super(context);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComButtonListener(String nameElement, String elementType, String idElement, String nextStep, OnClickListener onClickVTEComButtonListener){
        // Replaces any click listener set earlier, so only the last one set fires.
        setOnClickListener(onClickVTEComButtonListener);
    }

    public VTEComButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
