package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a row of tabs or chips: space before every item but the first, none at the row's
 * ends.
 */
public class HorizontalItemDecorationV4 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDecorationV4(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing;
        }
    }
}
