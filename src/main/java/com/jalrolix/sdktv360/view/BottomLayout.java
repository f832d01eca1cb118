/*
 * Frame that wraps a single child layout inflated from a resource. The constructors that take
 * attributes inflate it during construction, so the child exists as soon as the frame is built
 * from XML.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrolix.sdktv360.R;

public class BottomLayout extends FrameLayout {
    public BottomLayout(@NonNull Context context) {
        super(context);
    }

    private void init(Context context){
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated against this frame for its layout params, then added as its child.
        View rootView = layoutInflater.inflate(R.layout.bottom_layout_sdk, this, false);
        // A null inflation result stops construction with an exception naming the missing root,
        // rather than silently leaving the frame empty.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is expected to be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Once added, the ConstraintLayout is the frame's single child, because nothing else in
        // the class adds views.
        addView(rootLayout);
    }

    public BottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BottomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
