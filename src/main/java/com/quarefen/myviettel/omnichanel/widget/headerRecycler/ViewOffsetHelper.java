package com.quarefen.myviettel.omnichanel.widget.headerRecycler;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a vertical offset for a view on top of the position its parent laid it out at.
 */
public class ViewOffsetHelper {
    private final View mView;
    private int mLayoutTop;
    private int mOffsetTop;

    public ViewOffsetHelper(View view) {
        this.mView = view;
    }

    /**
     * Records the laid-out top and re-applies the current offset.
     */
    public void onViewLayout() {
        this.mLayoutTop = this.mView.getTop();
        updateOffsets();
    }

    private void updateOffsets() {
        ViewCompat.offsetTopAndBottom(this.mView, this.mOffsetTop - (this.mView.getTop() - this.mLayoutTop));
    }

    /**
     * Returns true when the offset changed.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (this.mOffsetTop != offset) {
            this.mOffsetTop = offset;
            updateOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return this.mOffsetTop;
    }
}
