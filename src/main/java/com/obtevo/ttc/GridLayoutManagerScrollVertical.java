/*
 * Grid layout manager whose vertical scrolling starts disabled. setChangeScrollEnabled flips it on
 * and off; when enabled, GridLayoutManager's own check still has to agree.
 */
package com.obtevo.ttc;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridLayoutManagerScrollVertical extends GridLayoutManager {
    private  boolean isScrollEnabled = false;

    public GridLayoutManagerScrollVertical(Context context, int numColumns) {
        super(context, numColumns);
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    public boolean getScrollEnable() {
        return isScrollEnabled;
    }

    /**
     * Flips the current value, so two calls return it to where it started.
     */
    public void setChangeScrollEnabled() {
        this.isScrollEnabled = !this.isScrollEnabled;
    }
}
