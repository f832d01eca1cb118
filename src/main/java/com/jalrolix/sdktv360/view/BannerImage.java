/*
 * Image view whose height is derived from its measured width at a fixed width-to-height ratio,
 * with a small dp allowance added to the width before dividing. It registers itself as its own
 * touch listener but passes every touch through.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import sdk.DisplayUtils;

public class BannerImage extends AppCompatImageView implements View.OnTouchListener {
    public static final float VIEW_ASPECT_RATIO = 1.7777778f;

    public BannerImage(Context context) {
        super(context);
        init();
    }

    public BannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The 10 dp allowance affects only the height. For example, a width of 1000 with 10 dp
        // converting to 30 px gives 1030 / 1.7777778 ≈ 579.4, truncated to 579, while the measured
        // width stays 1000 and the height spec is ignored.
        int widthTemp = (int) (width + DisplayUtils.dpToPixels(10, getContext()));
        int height = (int) (widthTemp / VIEW_ASPECT_RATIO);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs after this listener.
        return false;
    }
}
