package com.sellania.myviettelV2.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a line between the rows of a vertical list. The flags add a line
 * above the first row and below the last one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (mShowLastDivider && parent.getAdapter() != null
                && position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
        if (position < 1 && !mShowFirstDivider) {
            return;
        }
        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();
        int childCount = parent.getChildCount();
        for (int i = mShowFirstDivider ? 0 : 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin - height;
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(c);
        }
        if (mShowLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(c);
        }
    }
}
