/*
 * Image view that takes its width from the parent's measure spec and derives its height from it.
 * Touches are observed by the view itself but left unconsumed.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows its width at a 4:5 ratio
 */
public class CatalogImage extends AppCompatImageView implements View.OnTouchListener {
    public static final double VIEW_ASPECT_RATIO = 0.8d;

    public CatalogImage(Context context) {
        super(context);
        init();
    }

    public CatalogImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CatalogImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Dividing by 0.8 makes the height 1.25 times the width, so a width of 400 gives 500. The
        // incoming height spec plays no part.
        int height = (int) (width / VIEW_ASPECT_RATIO);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // False lets the image's normal touch and click handling run after this listener.
        return false;
    }
}
