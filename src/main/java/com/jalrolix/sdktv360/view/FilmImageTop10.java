/*
 * Image view sized from its height rather than its width, clipped to its background's outline, and
 * made clickable and focusable.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import strings.Decoder;

/**
 * Image view whose width follows its height at a 2:3 ratio
 */
public class FilmImageTop10 extends AppCompatImageView implements View.OnTouchListener {
    public static final double VIEW_ASPECT_RATIO = 0.0;

    static {
        Decoder.registerClass(FilmImageTop10.class, 43391, 43391);
    }

    public FilmImageTop10(Context context) {
        super(context);
        init();
    }

    public FilmImageTop10(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilmImageTop10(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Clipping to the background outline trims the image to the background drawable's shape,
        // so any corners defined there also cut the picture.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A height of 450 gives a width of 300, and a height of 100 gives 66.67, truncated to 66.
        // The parent's width spec is ignored.
        int width = (int) (height * (2d / 3d));
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
