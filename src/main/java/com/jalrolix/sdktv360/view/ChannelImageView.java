/*
 * Image view measured to a wide 16:9 frame from its width alone. It registers its class with the
 * string decoder when loaded and passes touches through unconsumed.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import strings.Decoder;

import sdk.LayoutUtils;

public class ChannelImageView extends AppCompatImageView implements View.OnTouchListener {
    public static final double VIEW_ASPECT_RATIO = 16.0 / 9.0;
    public static final double VIEW_ASPECT_RATIO_TABLET = 0.0;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        Decoder.registerClass(ChannelImageView.class, 28529, 28529);
    }

    public ChannelImageView(Context context) {
        super(context);
        init();
    }

    public ChannelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The tablet check does not change the ratio; phones and tablets both use 16:9
        LayoutUtils.isTablet(getContext());
        // A width of 1600 gives 1600 / 1.777… = 900; fractions are truncated, and the parent's
        // height spec is ignored.
        int height = (int) (width / VIEW_ASPECT_RATIO);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the view's own touch and click handling run after this listener.
        return false;
    }
}
