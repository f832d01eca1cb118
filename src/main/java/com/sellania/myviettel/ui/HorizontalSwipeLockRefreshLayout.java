package com.sellania.myviettel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves sideways swipes to its content, so a horizontal list or pager inside
 * it still scrolls.
 */
public class HorizontalSwipeLockRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mHorizontalSwipe;

    public HorizontalSwipeLockRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalSwipeLockRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mHorizontalSwipe = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalSwipe) {
                    return false;
                }
                float dx = Math.abs(event.getX() - mStartX);
                float dy = Math.abs(event.getY() - mStartY);
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalSwipe = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalSwipe = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
