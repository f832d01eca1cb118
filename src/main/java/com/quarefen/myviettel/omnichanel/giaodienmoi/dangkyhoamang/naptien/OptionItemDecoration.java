/*
 * Adds fixed spacing to each option card: the horizontal space on the right and the vertical space
 * below, with none on the left or top. ChargeMoneyFragment creates it with 23 dp and 12 dp
 * converted to pixels.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OptionItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;

    public OptionItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every item gets the same offsets, so cards in the last column also get right spacing.
        outRect.left = 0;
        outRect.right = horizontalSpace;
        outRect.bottom = verticalSpace;
        outRect.top = 0;
    }

}
