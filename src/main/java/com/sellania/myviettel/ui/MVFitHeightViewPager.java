package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a scrolling page: it is as tall as its tallest loaded page instead of filling the
 * screen. measureViewPager asks for a new measure when the shown page changes.
 */
public class MVFitHeightViewPager extends ViewPager {

    public MVFitHeightViewPager(Context context) {
        super(context);
    }

    public MVFitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void measureViewPager(int position) {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
