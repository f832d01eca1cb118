package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's ImageView in layouts and bindings. Callers only set its drawable, size and
 * visibility, so it adds nothing to AppCompatImageView.
 */
public class UIImageViewCustom extends AppCompatImageView {
    public UIImageViewCustom(Context context) {
        super(context);
    }

    public UIImageViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIImageViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
