// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia swipe, not served; the app calls its close method):
// a frame whose last child (the surface) slides left under the finger to reveal the child before it (the menu),
// which sits at the right edge; on release it snaps open or closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == surface();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-menuWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return menuWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && child.getLeft() < getPaddingLeft() - menuWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? getPaddingLeft() - menuWidth() : getPaddingLeft(), child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu != null ? menu.getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = surface();
        int offset = surface != null ? surface.getLeft() - getPaddingLeft() : 0;
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int r = right - left - getPaddingRight();
            menu.layout(r - menu.getMeasuredWidth(), menu.getTop(), r, menu.getBottom());
        }
        if (surface != null && offset != 0) {
            surface.offsetLeftAndRight(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    // Closes the menu: slides the surface back (smooth) or puts it back at once. The second argument (tell listeners)
    // has nothing to tell here.
    public void close(boolean smooth, boolean callListener) {
        View surface = surface();
        if (surface == null) {
            return;
        }
        if (smooth && dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
        }
    }
}
