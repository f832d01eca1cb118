package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal row that is padded at both ends: space before the first item and after
 * every item.
 */
public class HorizontalItemDecorationV5 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDecorationV5(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            outRect.left = spacing;
        }
        outRect.right = spacing;
    }
}
