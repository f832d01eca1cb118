/*
 * Puts a 40 pixel gap above the first item of a RecyclerView and none above any other item.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view that is not bound to an adapter position this returns
        // RecyclerView.NO_POSITION (-1), which takes the else branch and gets no gap.
        int itemPosition = parent.getChildAdapterPosition(view);

        if (itemPosition == 0) {
            // Raw pixels, not density-independent units, so the visible gap differs between
            // screens.
            outRect.top = 40;
        } else {
            outRect.top = 0;
        }
    }
}
