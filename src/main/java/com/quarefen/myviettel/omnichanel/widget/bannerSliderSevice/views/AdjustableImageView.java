package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Custom image view that supports
 * image adjustment without crop
 */
public class AdjustableImageView extends AppCompatImageView {

    /**
     * Instantiates adjustable image view
     *
     * @param context Context
     */
    public AdjustableImageView(Context context) {
        super(context);
    }

    /**
     * Instantiates adjustable image view
     *
     * @param context Context
     * @param attrs   Attribute Set
     */
    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates adjustable image view
     * @param context Context
     * @param attrs Attribute Set
     * @param defStyle Style
     */
    public AdjustableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds view bound adjust flag
     */
    boolean mAdjustViewBounds;

    /**
     * Fires when view is measured
     * and adjust view bounds option enabled
     * @param widthMeasureSpec int
     * @param heightMeasureSpec int
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With no drawable there is no aspect ratio to keep, so default measuring is used.
        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (mAdjustViewBounds) {

            int dWidth = d.getIntrinsicWidth();
            int dHeight = d.getIntrinsicHeight();

            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);

            // Only one side fixed: the other side follows the drawable's aspect ratio.
            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {

                // Example: height 300 with a 200x100 drawable gives width 600.
                int resizeWidth = heightSize * dWidth / dHeight;

                // A scrolling parent can grow, so the width is not capped to the spec size.
                if (isInScrollingContainer()) {

                    setMeasuredDimension(resizeWidth, heightSize);

                } else {

                    // Outside a scrolling parent the width is capped to the size offered.
                    setMeasuredDimension(Math.min(resizeWidth, widthSize),
                            Math.min(heightSize, heightSize));

                }

            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {

                // Example: width 400 with a 200x100 drawable gives height 200.
                int resizeHeight = widthSize * dHeight / dWidth;

                if (isInScrollingContainer()) {

                    setMeasuredDimension(widthSize, resizeHeight);

                } else {

                    setMeasuredDimension(Math.min(widthSize, widthSize),
                            Math.min(resizeHeight, heightSize));

                }

            } else {
                // Both sides fixed, or neither: the ratio cannot be applied to a single side.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Set adjust width and height values
     *
     * @param adjustViewBounds boolean
     */
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {

        // onMeasure reads this field, so it is set along with ImageView's own flag.
        mAdjustViewBounds = adjustViewBounds;

        super.setAdjustViewBounds(adjustViewBounds);

    }

    /**
     * Checks whether image view is in scrolling container
     *
     * @return boolean
     */
    public boolean isInScrollingContainer() {

        // Walks up the ancestors and stops at the first parent that is not a ViewGroup.
        ViewParent p = getParent();

        while (p != null && p instanceof ViewGroup) {
            // Any ancestor that delays child pressed state counts as a scrolling container.
            if (((ViewGroup) p).shouldDelayChildPressedState()) {
                return true;
            }
            p = p.getParent();
        }

        return false;

    }

}
