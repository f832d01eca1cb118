package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellania.myviettel.R;

/**
 * Five stars showing a score. Whole stars are lit up to the score, rounded to the nearest star.
 * When clickable, tapping a star sets the score to it.
 */
public class RatingBar extends LinearLayout {

    private static final int MAX_STARS = 5;

    private final ImageView[] mStars = new ImageView[MAX_STARS];
    private int mStar;
    private boolean mClickable;

    public RatingBar(Context context) {
        super(context);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < MAX_STARS; i++) {
            final int score = i + 1;
            ImageView star = new ImageView(getContext());
            star.setAdjustViewBounds(true);
            star.setOnClickListener(v -> {
                if (mClickable) {
                    setStar(score);
                }
            });
            mStars[i] = star;
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setStar(0);
    }

    public int getStar() {
        return mStar;
    }

    public void setStar(int star) {
        mStar = Math.max(0, Math.min(MAX_STARS, star));
        for (int i = 0; i < MAX_STARS; i++) {
            mStars[i].setImageResource(i < mStar ? R.drawable.star_yellow
                    : com.sellania.vietteldiscovery.R.drawable.star_empty_icon);
        }
    }

    public void setStar(float star) {
        setStar(Math.round(star));
    }

    public void setStar(Float star) {
        setStar(star == null ? 0 : Math.round(star));
    }

    /**
     * Lets the user tap a star to set the score.
     */
    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }
}
