package com.jalrolix.vtecommerce.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A banner image in the 21:9 ratio: its height follows the width it is given.
 */
public class CustomRatio219ImageView extends AppCompatImageView {

    public CustomRatio219ImageView(Context context) {
        super(context);
    }

    public CustomRatio219ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatio219ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 9 / 21);
    }
}
