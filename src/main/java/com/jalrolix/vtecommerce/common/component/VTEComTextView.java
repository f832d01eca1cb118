/*
 * Wraps the platform TextView with constructors that forward to the superclass, and adds a click
 * setter that takes four strings before the listener.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class VTEComTextView extends TextView {
    public VTEComTextView(Context context) {
        super(context);
    }

    public VTEComTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComTextViewListener(String nameWindow, String elementType, String idElement, String iSUtilities, OnClickListener onClickVTEComTextViewListener){
        // Turns clickability on for the text, and each call replaces the listener set before it.
        setOnClickListener(onClickVTEComTextViewListener);
    }
}
