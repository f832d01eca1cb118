package com.jalrolix.vtecommerce.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space above every item of a vertical list.
 */
public class VerticalItemDecorationTop extends RecyclerView.ItemDecoration {
    private final int spacing;

    public VerticalItemDecorationTop(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing;
    }
}
