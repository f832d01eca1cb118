/*
 * Paints a solid bar of fixed height and color below each RecyclerView item except the last.
 * getItemOffsets reserves the gap, and onDraw fills that gap with a rectangle, so both methods
 * must agree on which items get a divider.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RV 单元项分隔
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height in pixels, used both for the reserved bottom offset and for the painted bar.
     */
    public final int dividerHeight;
    public final int dividerColor;

    public DividerItemDecoration(int dividerHeight, int dividerColor) {
        super();
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every adapter position except itemCount - 1 gets a bottom gap. For example, with 5
        // items, positions 0 to 3 get dividerHeight and position 4 gets none.
        int position = parent.getChildAdapterPosition(view);
        if (position != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int end = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so it skips the last visible child. Each bar starts at the
        // child's bottom edge and spans from the left padding to the width minus the right
        // padding.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int top = child.getBottom();
            final int bottom = top + dividerHeight;
            final Paint paint = new Paint();
            paint.setColor(dividerColor);
            c.drawRect(left, top, end, bottom, paint);
        }
    }
}
