/*
 * Sets per-item offsets for a RecyclerView: every item gets spacingVertical on top,
 * spacingHorizontal on the left and a small computed gap on the right, and the end of the list is
 * closed with the full horizontal spacing. The constructors pick the mode; the two-argument one
 * leaves the first-item override off, and only the five-argument one turns on two-row handling,
 * which treats the first two and last two positions as pairs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecorationNew  extends RecyclerView.ItemDecoration {

    private int spacingVertical;
    private int spacingHorizontal;
    private boolean isDiffFirstPadding;
    private int spacingDiff;
    private boolean isTwoRows = false;

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
    }

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical, int spacingDiff, boolean isDiffFirstPadding) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        this.isDiffFirstPadding =  isDiffFirstPadding;
        this.spacingDiff = spacingDiff;
    }

    public HorizontalItemDecorationNew(int spacingHorizontal, int spacingVertical, int spacingDiff, boolean isDiffFirstPadding, boolean isTwoRows) {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        this.isDiffFirstPadding =  isDiffFirstPadding;
        this.spacingDiff = spacingDiff;
        this.isTwoRows = isTwoRows;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // This is float division of the width by width minus spacing, then truncated: with width
        // 1000 and spacing 20, 1000/980 = 1.02 gives 1, so the default right gap is tiny; while
        // the width is still 0 the result is 0.
        float n = parent.getWidth() - spacingHorizontal;
        int valueDivide = (int) (parent.getWidth()/n);

        int position = parent.getChildAdapterPosition(view);

        outRect.top = spacingVertical;
        outRect.left = spacingHorizontal;
        outRect.right = valueDivide;

        if (parent.getAdapter() != null ) {
            // With two rows and an even count, the last two positions close with the full spacing;
            // an odd count falls through to the else branch, which closes only the last one.
            if (isTwoRows && parent.getAdapter().getItemCount()%2 == 0) {
                if (position == parent.getAdapter().getItemCount() -1 || position == parent.getAdapter().getItemCount() - 2) {
                    outRect.right = spacingHorizontal;
                }
            } else if (position == parent.getAdapter().getItemCount() -1) {
                outRect.right = spacingHorizontal;
            }

            // In two-row mode, positions 0 and 1 always take spacingDiff, even when
            // isDiffFirstPadding is false.
            if (position == 0 && isDiffFirstPadding && !isTwoRows) {
                outRect.left = spacingDiff;
            } else if (isTwoRows && (position == 0 || position == 1)) {
                outRect.left = spacingDiff;
            }
        }

    }
}
