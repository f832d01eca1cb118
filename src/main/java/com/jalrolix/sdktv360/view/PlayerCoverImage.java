/*
 * Image view whose height is always computed from the offered width at a 16:9 ratio, ignoring the
 * height spec. It registers itself as its own touch listener, which returns false for every event.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PlayerCoverImage extends ImageView implements View.OnTouchListener {

    public static final double VIEW_ASPECT_RATIO = 16.0/9.0;


    public PlayerCoverImage(Context context) {
        super(context);
        init();
    }

    public PlayerCoverImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerCoverImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        this.setOnTouchListener(this);

    }

    //call when the view dimension are set in it parent layout
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec size whatever the mode. 1080 gives 1080 / 1.777… = 607.5,
        // truncated to 607. A spec size of 0 yields 0 by 0.
        int height = (int)(width/VIEW_ASPECT_RATIO);
        setMeasuredDimension(width,height);
    }

    /**
     * Does not consume touch events.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
