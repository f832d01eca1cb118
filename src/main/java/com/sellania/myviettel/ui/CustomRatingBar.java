/*
 * Draws a row of mMaxStars equally weighted star ImageViews for a float score and lets the user
 * change that score by touch. In the constructors, attributes set the star count, images, padding
 * and modes before init builds the stars. refreshStars then maps mCurrentScore to full, half or
 * empty images. Touches pass through getScoreForPosition, which snaps the score to whole or half
 * stars. The star under the finger is scaled up while pressed, and IRatingBarCallbacks hears each
 * change, while setScore changes the score from code without calling it.
 */
package com.sellania.myviettel.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class CustomRatingBar extends LinearLayout {

    public interface IRatingBarCallbacks {
        void scoreChanged(float score);
    }

    /**
     * Index of the star currently enlarged by a touch; it is -1 after release.
     */
    private int mLastStarId;
    private int mMaxStars = 5;
    private int mStarOnResource;
    private int mStarOffResource;
    private int mStarHalfResource;
    private float mCurrentScore = 2.5f;
    private boolean mHalfStars;
    private boolean mOnlyForDisplay;
    private float mStarPadding;
    private double mLastX;
    /**
     * Sized to mMaxStars when init runs, so mMaxStars must be final by then.
     */
    private ImageView[] mStarsViews;
    private IRatingBarCallbacks onScoreChanged;

    /**
     * Skips initializeAttributes, so 5 stars, score 2.5 and half stars apply.
     */
    public CustomRatingBar(Context context) {
        super(context);
        this.mStarOnResource = R.drawable.star_yellow;
        this.mStarOffResource = com.sellania.vietteldiscovery.R.drawable.star_empty_icon;
        this.mStarHalfResource = R.drawable.star_yellow;
        this.mHalfStars = true;
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mStarOnResource = R.drawable.star_yellow;
        this.mStarOffResource = com.sellania.vietteldiscovery.R.drawable.star_empty_icon;
        this.mStarHalfResource = R.drawable.star_yellow;
        this.mHalfStars = true;
        // Attributes are read before init so the star count, padding and images apply to the stars
        // it creates.
        initializeAttributes(attrs, context);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CustomRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mStarOnResource = R.drawable.star_yellow;
        this.mStarOffResource = com.sellania.vietteldiscovery.R.drawable.star_empty_icon;
        this.mStarHalfResource = R.drawable.star_yellow;
        this.mHalfStars = true;
        initializeAttributes(attrs, context);
        init();
    }

    /**
     * Both scale targets are queued on the view's animator; the compat animator for the same view
     * then gets a 100 ms duration and is started. A null view, as from an out-of-range index, does
     * nothing.
     */
    private void animateStarPressed(final ImageView view) {
        if (view != null) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
            Reference viewReference = new WeakReference<>(view);
            View scaleXView = (View) viewReference.get();
            if (scaleXView != null) {
                scaleXView.animate().scaleX(1.2f);
            }
            View scaleYView = (View) viewReference.get();
            if (scaleYView != null) {
                scaleYView.animate().scaleY(1.2f);
            }
            animator.setDuration(100);
            animator.start();
        }
    }

    private void animateStarRelease(final ImageView view) {
        if (view != null) {
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
            Reference viewReference = new WeakReference<>(view);
            View scaleXView = (View) viewReference.get();
            if (scaleXView != null) {
                scaleXView.animate().scaleX(1.0f);
            }
            View scaleYView = (View) viewReference.get();
            if (scaleYView != null) {
                scaleYView.animate().scaleY(1.0f);
            }
            animator.setDuration(100);
            animator.start();
        }
    }

    private ImageView createStar() {
        final int layoutInParent = LinearLayout.LayoutParams.MATCH_PARENT;
        final LinearLayout.LayoutParams starLayout = new LinearLayout.LayoutParams(
                layoutInParent, layoutInParent);

        // Equal weights make the stars share the bar's width evenly.
        starLayout.weight = 1f;

        ImageView image = new ImageView(getContext());
        image.setPadding((int) mStarPadding, 0, (int) mStarPadding, 0);
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(starLayout);
        image.setImageResource(mStarOffResource);
        return image;
    }

    /**
     * Converts a score to a star index by rounding and subtracting 1. For example, 2.5 rounds to
     * 3, giving index 2, and 0.5 rounds to 1, giving index 0. Zero or negative scores give -1.
     */
    private int getImageForScore(float currentScore) {
        if (currentScore > 0) {
            int score = Math.round(currentScore);
            return score - 1;
        } else {
            return -1;
        }
    }

    /**
     * An out-of-range id, such as -1, is caught and logged, and null is returned so the animation
     * calls skip it.
     */
    private ImageView getImageView(int id) {
        try {
            return mStarsViews[id];
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return null;
    }

    /**
     * With half stars, the width is cut into three slices per star and the slice count is rounded
     * to the nearest 0.5 star. For example, width 500 with 5 stars gives 33.3 px slices; x = 130
     * gives 3.9 slices, and 3.9 / 3 * 2 = 2.6 rounds to 3, so the score is 1.5. Otherwise x is
     * rounded to whole stars: x = 40 with 100 px stars gives 0, and only negative results become
     * 1.
     */
    private float getScoreForPosition(float x) {
        if (mHalfStars) {
            float score = (float) (x / ((float) getWidth() / (mMaxStars * 3f)));
            return (float) Math.round(score / 3 * 2) / 2;
        } else {
            float score = (float) Math.round(x / ((float) getWidth() / mMaxStars));
            return score < 0 ? 1 : score;
        }
    }

    /**
     * Each index is a position in R.styleable.CustomRatingBar: 1 is the star count, 7 the score,
     * 3/5/4 the half/on/off images, 6 the padding, 2 display-only and 0 half stars. Unlisted
     * attributes keep the constructor defaults.
     */
    private void initializeAttributes(AttributeSet attrs, Context context) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == 1) {
                mMaxStars = array.getInt(attr, 5);
            } else if (attr == 7) {

                mCurrentScore = array.getFloat(attr, 2.5f);
            } else if (attr == 3) {
                mStarHalfResource = array.getResourceId(attr,
                        android.R.drawable.star_on);
            } else if (attr == 5) {
                mStarOnResource = array.getResourceId(attr,
                        android.R.drawable.star_on);
            } else if (attr == 4) {
                mStarOffResource = array.getResourceId(attr,
                        R.drawable.ratingbar_empty_theme1);
            } else if (attr == 6) {
                mStarPadding = array.getDimension(attr, 0);
            } else if (attr == 2) {
                mOnlyForDisplay = array.getBoolean(attr, false);
            } else if (attr == 0) {
                mHalfStars = array.getBoolean(attr, true);
            }
        }
        // The TypedArray must be recycled once read and not used afterwards.
        array.recycle();
    }

    private void refreshStars() {
        // Half images are only possible for a nonzero score that is a multiple of 0.5 while half
        // stars are enabled.
        boolean setHalfStar = Float.compare(mCurrentScore, 0) != 0
                && Double.compare(mCurrentScore % 0.5, 0) == 0 && mHalfStars;
        // For example, with score 2.5 and 5 stars, stars 1 and 2 are on, star 3 is half because
        // 2.5 >= 3 - 0.5, and stars 4 and 5 are off.
        for (int i = 1; i <= mMaxStars; i++) {
            if (i <= mCurrentScore) {
                mStarsViews[i - 1].setImageResource(mStarOnResource);
            } else if (setHalfStar && (i - 0.5) <= mCurrentScore) {
                mStarsViews[i - 1].setImageResource(mStarHalfResource);
            } else {
                mStarsViews[i - 1].setImageResource(mStarOffResource);
            }
        }
    }

    public IRatingBarCallbacks getOnScoreChanged() {
        return onScoreChanged;
    }

    public float getScore() {
        return mCurrentScore;
    }

    /**
     * Each call appends mMaxStars new ImageViews and replaces mStarsViews with them.
     */
    public void init() {
        mStarsViews = new ImageView[mMaxStars];
        for (int i = 0; i < mMaxStars; i++) {
            ImageView img = createStar();
            addView(img);
            mStarsViews[i] = img;
        }
        refreshStars();
    }

    public boolean isHalfStars() {
        return mHalfStars;
    }

    /**
     * Intercepting every event sends all touches on the stars to this layout's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // In display-only mode, touches are consumed but change nothing.
        if (mOnlyForDisplay) {
            return true;
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Remembers where the press started so a later move can be measured against it.
                mLastX = ev.getX();
                float oldScore = mCurrentScore;
                mCurrentScore = getScoreForPosition(ev.getX());
                animateStarPressed(getImageView(getImageForScore(mCurrentScore)));
                mLastStarId = getImageForScore(mCurrentScore);
                if (Float.compare(oldScore, mCurrentScore) != 0) {
                    refreshStars();
                    if (onScoreChanged != null) {
                        onScoreChanged.scoreChanged(mCurrentScore);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // After a horizontal drag of more than 50 px from the press point, parents are
                // asked not to intercept, so a scrolling container doesn't take the gesture.
                if (Math.abs(ev.getX() - mLastX) > 50) {
                    requestDisallowInterceptTouchEvent(true);
                }
                // The first argument is evaluated before the assignment, so this compares the old
                // score with the new one while storing the new one.
                if (Float.compare(mCurrentScore,
                        (mCurrentScore = getScoreForPosition(ev.getX()))) != 0) {
                    animateStarRelease(getImageView(mLastStarId));
                    animateStarPressed(getImageView(getImageForScore(mCurrentScore)));
                    mLastStarId = getImageForScore(mCurrentScore);
                    refreshStars();
                    if (onScoreChanged != null) {
                        onScoreChanged.scoreChanged(mCurrentScore);
                    }
                }
                break;
            }
            // Shrinks the pressed star back and clears the tracked index.
            case MotionEvent.ACTION_UP: {
                animateStarRelease(getImageView(mLastStarId));
                mLastStarId = -1;
                break;
            }
        }
        return true;
    }

    /**
     * This and the resource setters don't redraw; the change shows at the next setScore or
     * score-changing touch.
     */
    public void setHalfStars(boolean halfStars) {
        this.mHalfStars = halfStars;
    }

    public void setOnScoreChanged(IRatingBarCallbacks onScoreChanged) {
        this.onScoreChanged = onScoreChanged;
    }

    /**
     * Rounds to the nearest 0.5 (3.3 becomes 3.5) and then, without half stars, to a whole number
     * (3.5 becomes 4). The value is not clamped to mMaxStars, and onScoreChanged is not called.
     */
    public void setScore(float score) {
        score = (float) Math.round(score * 2) / 2;
        mCurrentScore = mHalfStars ? score : Math.round(score);
        refreshStars();
    }

    /**
     * Passing false makes touches consumed but ignored.
     */
    public void setScrollToSelect(boolean scrollToSelect) {
        this.mOnlyForDisplay = !scrollToSelect;
    }

    public void setStarHalfResource(int resource) {
        this.mStarHalfResource = resource;
    }

    public void setStarOffResource(int resource) {
        this.mStarOffResource = resource;
    }

    public void setStarOnResource(int resource) {
        this.mStarOnResource = resource;
    }

}
