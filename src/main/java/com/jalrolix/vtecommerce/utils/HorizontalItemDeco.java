package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space to the right of every item of a horizontal row.
 */
public class HorizontalItemDeco extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDeco(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = spacing;
    }
}
