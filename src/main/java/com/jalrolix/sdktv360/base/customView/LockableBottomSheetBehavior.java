/*
 * A bottom-sheet behavior that extends the package's own BottomSheetBehavior. Each touch and
 * nested-scroll hook passes its arguments straight to the parent and returns the parent's result
 * unchanged. All six hooks are final, so the sheet acts exactly like its parent while further
 * subclasses cannot override them.
 */
package com.jalrolix.sdktv360.base.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalrolix.sdktv360.base.customView.bottomSheet.BottomSheetBehavior;

/**
 * V is the type of view this behavior is attached to inside a CoordinatorLayout.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Instantiates a new lockable bottom sheet behavior.
     */
    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * Instantiates a new lockable bottom sheet behavior.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        // The (Context, AttributeSet) form is the one CoordinatorLayout needs to create a behavior
        // named in layout XML.
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * The consumed array is filled in by the parent, which tells the scrolling child how much
     * movement the sheet used.
     */
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    /**
     * The parent's answer decides whether this sheet takes part in the nested scroll at all; the
     * later pre-scroll, pre-fling and stop hooks follow from it.
     */
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return super.onTouchEvent(parent, child, event);
    }
}
