package com.quarefen.myviettel.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: horizontalSpacing between columns
 * and verticalSpacing between rows. With includeEdge the outer edges get the same gaps. The first
 * headerNum items are headers and get no gaps.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerNum;
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
