/*
 * Sets the gaps around each category cell in the horizontal two-row grid, where span index 0 is
 * the top row and 1 the bottom row. First-column cells get a full spacing on the left and the
 * others three quarters of it. The last cell of each row gets a full spacing on the right, and
 * bottom-row cells get half a spacing below. It reads the live category list to find the last
 * cells.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.categorytype;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;

import java.util.ArrayList;

public class GridItemHorizontalDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    /**
     * Same list instance as CategoryViewHolder's, so size changes on rebind are seen here.
     */
    private ArrayList<Category> arrayList;
    private int column;

    public GridItemHorizontalDecoration(int space, ArrayList<Category> arrayList, int column) {
        this.arrayList = arrayList;
        this.spacing = space;
        this.column = column;
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    private static boolean isLayoutRTL(RecyclerView recyclerView) {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanIndex = layoutParams.getSpanIndex();
        if (spanIndex == 0) { //Top row
            outRect.top = 0;
            outRect.bottom = 0;
            // For example, with a spacing of 48 px the first column gets 48 px on the left and the
            // rest get 48 - 12 = 36 px.
            if (position == 0)
                outRect.left = spacing;
            else
                outRect.left = spacing - spacing / 4;

            // Top-row positions are even, so the row's last cell is size - 2 for an even count and
            // size - 1 for an odd one. For example, 8 items end the top row at 6, and so do 7
            // items.
            int rightLastPosition;
            if (arrayList.size() % 2 == 0) {
                rightLastPosition = arrayList.size() - 2;
            } else {
                rightLastPosition = arrayList.size() - 1;
            }
            if (position == rightLastPosition)
                outRect.right = spacing;
        } else if (spanIndex == 1) {    //Bottom row
            outRect.top = 0;
            outRect.left = 0;
            if (position == 1)
                outRect.left = spacing;
            else
                outRect.left = spacing - spacing / 4;
            // The bottom row's last cell is taken as size - 1. Bottom-row cells get a gap of half
            // a spacing below, for example 24 px for a spacing of 48.
            if (position == arrayList.size() - 1)
                outRect.right = spacing;
            outRect.bottom = spacing / 2;
        }
    }
}
