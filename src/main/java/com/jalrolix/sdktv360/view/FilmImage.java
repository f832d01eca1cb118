/*
 * Image view measured from its width alone to a tall poster frame, with touches observed but not
 * consumed.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height follows its width at a fixed poster ratio
 */
public class FilmImage extends AppCompatImageView implements View.OnTouchListener {
    public static final double VIEW_ASPECT_RATIO = 0.6962025316455697;

    public FilmImage(Context context) {
        super(context);
        init();
    }

    public FilmImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilmImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Dividing by a ratio below 1 makes the height exceed the width. For example, a width of
        // 300 gives 300 / 0.6962 ≈ 430.9, truncated to 430; the parent's height spec is ignored.
        int height = (int) (width / VIEW_ASPECT_RATIO);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
