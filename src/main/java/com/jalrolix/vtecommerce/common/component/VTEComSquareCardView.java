/*
 * Extends the app's SquareCardView with constructors that forward to it unchanged, so all its
 * behaviour is inherited as is, and adds a click setter that takes four strings and a listener.
 */
package com.jalrolix.vtecommerce.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtecommerce.views.SquareCardView;

public class VTEComSquareCardView extends SquareCardView {
    public VTEComSquareCardView(@NonNull Context context) {
        super(context);
    }

    public VTEComSquareCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VTEComSquareCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The tracking arguments are ignored; only the listener is set.
    public void setOnClickVTEComSquareCardViewListener(String nameWindow, String elementType, String idElement, String iSUtilities, OnClickListener onClickVTEComSquareCardViewListener){
        // Makes the card clickable and replaces any earlier listener; a null listener still leaves
        // the card clickable.
        setOnClickListener(onClickVTEComSquareCardViewListener);
    }
}
