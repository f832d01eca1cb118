/*
 * A CoordinatorLayout behavior that moves a child up or down by an offset kept in a
 * ViewOffsetHelper. The helper is created on the child's first layout, so an offset requested
 * earlier is held and applied once that layout happens.
 */
package com.quarefen.myviettel.omnichanel.widget.headerRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private ViewOffsetHelper mViewOffsetHelper;
    /**
     * Pending offset for the time before the helper exists; 0 means nothing is pending.
     */
    private int mTempTopBottomOffset = 0;


    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports 0 until the first layout has created the helper.
     */
    public int getTopAndBottomOffset() {
        return this.mViewOffsetHelper != null ? this.mViewOffsetHelper.getTopAndBottomOffset() : 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Let the parent lay out the child before applying the offset
        parent.onLayoutChild(child, layoutDirection);
        if (this.mViewOffsetHelper == null) {
            this.mViewOffsetHelper = new ViewOffsetHelper(child);
        }

        // The helper is told about the new layout before any pending offset is applied to it.
        this.mViewOffsetHelper.onViewLayout();
        // Example: setTopAndBottomOffset(50) before layout stores 50; this first layout applies it
        // and resets the pending value to 0, so it is applied only once.
        if (this.mTempTopBottomOffset != 0) {
            this.mViewOffsetHelper.setTopAndBottomOffset(this.mTempTopBottomOffset);
            this.mTempTopBottomOffset = 0;
        }

        // Returning true tells CoordinatorLayout that this behavior has laid out the child itself.
        return true;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (this.mViewOffsetHelper != null) {
            return this.mViewOffsetHelper.setTopAndBottomOffset(offset);
        } else {
            // Without a helper the offset is only stored and false is returned, since nothing has
            // moved yet.
            this.mTempTopBottomOffset = offset;
            return false;
        }
    }
}
