/*
 * ViewPager whose swiping stays off until disableScroll(false) is called, and whose height wraps
 * its tallest page instead of filling the parent. measureCurrentView supplies a fallback view
 * whose height is used when no page has a measurable height.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DetailViewPager extends ViewPager {
    private View mCurrentView;
    /**
     * Starts true, so a new pager ignores drags; setCurrentItem can still change pages.
     */
    private Boolean disable = true;
    private int mCurrentPagePosition = 0;

    public DetailViewPager(Context context) {
        super(context);
    }

    public DetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(Boolean disable) {
        this.disable = disable;
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets child views keep their touches, and the same check in
        // onTouchEvent stops the pager from dragging.
        if (disable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Each non-GONE page is measured with unbounded height to learn its natural size.
                // For example, pages 300 and 520 tall make the pager exactly 520.
                child.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
        }
        // The stored view is measured only when every page came out at zero height.
        if (height == 0 && mCurrentView != null) {
            mCurrentView.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = mCurrentView.getMeasuredHeight();
        }
        // When no height is found, the parent's original height spec is passed on unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
