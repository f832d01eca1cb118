/*
 * Image view that shrinks the offered width by a fixed factor and derives the height from that
 * reduced width using VIEW_ASPECT_RATIO. It registers itself as its own touch listener, which
 * returns false for every event.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RankingImage extends androidx.appcompat.widget.AppCompatImageView implements View.OnTouchListener {

    public static final double VIEW_ASPECT_RATIO = 1.4253731343283582;

    public RankingImage(Context context) {
        super(context);
        init();
    }

    public RankingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankingImage(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The measured width is smaller than the offered width. An offered 1000 gives 913.22,
        // truncated to 913, and then 913 / 1.4253731343283582 = 640.5, truncated to 640, so the
        // view measures 913 by 640.
        int width_ratio = (int)(width * 0.9132231404958677);
        int height = (int)(width_ratio/VIEW_ASPECT_RATIO);
        setMeasuredDimension(width_ratio,height);
    }

    /**
     * Does not consume touch events.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
