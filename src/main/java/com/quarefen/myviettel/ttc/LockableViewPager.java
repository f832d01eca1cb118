/*
 * Extends ViewPager with a swipe lock. While swipeLocked is true, it reports that it cannot scroll
 * horizontally, and it neither intercepts nor handles touch events. Those events then reach the
 * child pages instead of moving between them.
 */
package com.quarefen.myviettel.ttc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    /**
     * Starts false, so swiping works until setSwipeLocked(true) is called.
     */
    private boolean swipeLocked;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getSwipeLocked() {
        return swipeLocked;
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Lets nested scrollable views know that this pager will not take horizontal drags while
        // locked.
        return !swipeLocked && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
          // Any exception from the base interception is printed and treated as not intercepting,
          // so the gesture goes on to the children.
          return !swipeLocked && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }
}
