package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.view_pagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sellania.myviettel.ui.MVFitHeightViewPager;

/**
 * Pager of the member page's tabs, inside its scroll view: as tall as its pages, and while swipe is locked the tabs alone change the page.
 */
public class WrapContentHeightViewPager extends MVFitHeightViewPager {

    private boolean swipeLocked;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !swipeLocked && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }
}
