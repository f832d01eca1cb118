package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the package cards of a horizontal row: to the right of every card.
 */
public class HorizontalItemDecorationPackage extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemDecorationPackage(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = spacing;
    }
}
