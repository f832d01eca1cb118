/*
 * Sets the top gap of each RecyclerView item: 16 dp above the first item and 8 dp above every
 * other item. The gaps are converted to pixels with Converter.dpToPx and the parent's context.
 */
package com.jalrolix.vtecommerce.ui.listproduct.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.utils.Converter;

public class ItemDecorationVertical extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view without an adapter position gets RecyclerView.NO_POSITION (-1) here and so takes
        // the 8 dp branch.
        int itemPosition = parent.getChildAdapterPosition(view);

        int positionOffsetPixels;
        if (itemPosition == 0) {
            positionOffsetPixels = Converter.dpToPx(parent.getContext(),16);
            outRect.top = positionOffsetPixels;
        } else{
            positionOffsetPixels = Converter.dpToPx(parent.getContext(),8);
            outRect.top = positionOffsetPixels;
        }
    }
}
