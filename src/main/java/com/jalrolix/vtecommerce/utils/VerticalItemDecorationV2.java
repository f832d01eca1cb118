package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: edgeMargin on the left and right of every item and gap between
 * consecutive items.
 */
public class VerticalItemDecorationV2 extends RecyclerView.ItemDecoration {
    private final int edgeMargin;
    private final int gap;

    public VerticalItemDecorationV2(int edgeMargin, int gap) {
        this.edgeMargin = edgeMargin;
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = edgeMargin;
        outRect.right = edgeMargin;
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = gap;
        }
    }
}
