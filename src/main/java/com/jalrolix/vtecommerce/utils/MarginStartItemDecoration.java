package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space before the first item of a horizontal row, so the row starts in line with the content
 * above it.
 */
public class MarginStartItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginStartItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = margin;
        }
    }
}
