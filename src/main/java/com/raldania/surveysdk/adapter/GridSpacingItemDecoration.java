package com.raldania.surveysdk.adapter;

/**
 * The grid gaps of the app's GridSpacingItemDecoration with one spacing for columns and rows and
 * no header items.
 */
public class GridSpacingItemDecoration extends com.quarefen.myviettel.util.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, spacing, includeEdge, 0);
    }
}
