/*
 * Wraps the AndroidX CardView with pass-through constructors for code and XML inflation, plus a
 * click setter that takes four strings ahead of the listener.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class VTEComCardView extends CardView {
    public VTEComCardView(@NonNull Context context) {
        super(context);
    }

    public VTEComCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComCardListener(String nameWindow, String elementType, String nameElement, String identify, OnClickListener onClickVTEComCardListener){
        // setOnClickListener also turns clickability on, so the card takes touches even when the
        // listener is null, and each call replaces the listener set before it.
        setOnClickListener(onClickVTEComCardListener);
    }
}
