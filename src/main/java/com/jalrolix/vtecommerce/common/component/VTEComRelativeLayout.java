/*
 * Wraps the platform RelativeLayout with pass-through constructors and two click setters: one
 * takes four strings and one takes three, each followed by the listener.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class VTEComRelativeLayout extends RelativeLayout {
    public VTEComRelativeLayout(Context context) {
        super(context);
    }

    public VTEComRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComRelativeListener(String nameWindow, String elementType, String idElement, String iSUtilities, OnClickListener onClickVTEComRelativeListener){
        setOnClickListener(onClickVTEComRelativeListener);
    }

    /**
     * Three-string overload for callers without the fourth argument; it sets the listener the same
     * way, so whichever overload runs last decides which listener fires.
     */
    public void setOnClickVTEComRelativeListener(String nameWindow, String elementType, String idElement, OnClickListener onClickVTEComRelativeListener){
        setOnClickListener(onClickVTEComRelativeListener);
    }
}
