package com.obtevo.tech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not page on swipes until setPagingEnabled(true); pages change from code
 * through setCurrentItem.
 */
public class NoneSwipeViewPagerTech extends ViewPager {

    private boolean isPagingEnabled = false;

    public NoneSwipeViewPagerTech(Context context) {
        super(context);
    }

    public NoneSwipeViewPagerTech(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.isPagingEnabled = pagingEnabled;
    }
}
