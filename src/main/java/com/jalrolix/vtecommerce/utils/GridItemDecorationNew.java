package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid of spanCount columns with its own horizontal and vertical spacing: spacingHorizontal between
 * columns, spacingVertical between rows, none on the outer edges.
 */
public class GridItemDecorationNew extends RecyclerView.ItemDecoration {
    private final int spacingHorizontal;
    private final int spacingVertical;
    private final int spanCount;

    public GridItemDecorationNew(int spacingHorizontal, int spacingVertical, int spanCount) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacingHorizontal / spanCount;
        outRect.right = spacingHorizontal - (column + 1) * spacingHorizontal / spanCount;
        if (position >= spanCount) {
            outRect.top = spacingVertical;
        }
    }
}
