/*
 * An image view whose height always follows its width at 16:9; it registers itself as its own
 * touch listener, and that listener never consumes touches.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class VideoImage extends AppCompatImageView implements View.OnTouchListener {
    public static final double VIEW_ASPECT_RATIO = 1.7777777777777777d;


    public VideoImage(Context context) {
        super(context);
        init();
    }

    public VideoImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public VideoImage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        // Only the width spec's size is used and the height spec is ignored; a width of 1080 gives
        // 1080 / 1.777... = 607.5, truncated to 607.
        int size = View.MeasureSpec.getSize(i);
        setMeasuredDimension(size, (int) (((double) size) / 1.7777777777777777d));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets normal touch handling continue.
        return false;
    }
}
