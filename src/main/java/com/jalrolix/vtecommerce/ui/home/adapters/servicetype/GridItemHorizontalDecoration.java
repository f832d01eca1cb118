/*
 * Sets spacing around the items of a grid whose span count is given as column, working from each
 * item's adapter position and span index.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.servicetype;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemHorizontalDecoration extends RecyclerView.ItemDecoration {
  private int spacing;
  private int column;

  public GridItemHorizontalDecoration(int spacing, int column) {
    this.spacing = spacing;
    this.column = column;
  }

  @SuppressLint({"NewApi", "WrongConstant"})
  private static boolean isLayoutRTL(RecyclerView recyclerView) {
    return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
    int position = parent.getChildAdapterPosition(view);
    int spanIndex = params.getSpanIndex();
    // Items in the first row, positions 0 to column minus 1, get half spacing on top, and later
    // rows get the full amount. With spacing 40 and column 4, position 2 gets 20 and position 5
    // gets 40.
    if (position < column)
      outRect.top = spacing / 2;
    else
      outRect.top = spacing;

    // Only span indexes 0 and 3 receive side offsets. Other spans keep just the top offset.
    if (spanIndex == 0) {
      if (position == 0)
        outRect.left = spacing;
      else
        outRect.left = spacing / 2;
      outRect.right = spacing / 2;
    } else if (spanIndex == 3) {
      outRect.left = 0;
      if (position == 1)
        outRect.left = spacing;
      else
        outRect.left = spacing / 2;
      outRect.right = spacing / 2;
      outRect.bottom = spacing / 2;
    }

  }

}
