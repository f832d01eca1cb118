package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal row: space after every item but the last, none at the row's ends.
 */
public class HorizontalItemDecorationV3 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDecorationV3(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
