/*
 * Caps the RecyclerView's measured height at maxHeight pixels when that value is positive. The
 * value comes from the first attribute of the MaxHeightScrollView styleable or from setMaxHeight.
 * The cap replaces the parent's height spec with an AT_MOST spec, so shorter content still wraps.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class MaxHeightRecyclerview extends RecyclerView {
    /**
     * Height cap in pixels. Zero or negative means no cap, and the one-argument constructor leaves
     * it at zero.
     */
    private int maxHeight;

    // ####################################### Constructor #######################################
    public MaxHeightRecyclerview (Context context) {
        super(context);
    }

    public MaxHeightRecyclerview (Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public MaxHeightRecyclerview (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    // ########################################### Methods #########################################
    private void initialize(Context c, AttributeSet attrs) {
        TypedArray sytledAttrs = c.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightScrollView);
        // first attribute of the MaxHeightScrollView styleable
        maxHeight = sytledAttrs.getLayoutDimension(0, maxHeight);
        sytledAttrs.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For maxHeight 300, a list needing 500 px measures 300 and one needing 200 px measures
        // 200. The parent's own height limit is not applied.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) :
                heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
