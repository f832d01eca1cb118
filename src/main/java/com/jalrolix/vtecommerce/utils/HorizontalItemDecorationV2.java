package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal spacing of a grid's cells: half the spacing on each side of every cell, so two
 * neighbouring cells are the whole spacing apart.
 */
public class HorizontalItemDecorationV2 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDecorationV2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
    }
}
