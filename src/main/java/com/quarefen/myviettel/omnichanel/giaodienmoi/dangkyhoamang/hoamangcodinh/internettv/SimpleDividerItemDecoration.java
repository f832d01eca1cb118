/*
 * Draws a horizontal divider under each visible RecyclerView row, using a drawable loaded once in
 * the constructor. No item offsets are reserved, so the divider is painted over whatever lies just
 * below the row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public SimpleDividerItemDecoration(Resources resources, int drawable_divider) {
        mDivider = resources.getDrawable(drawable_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth()-parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

            // Example: a child with bottom 200, bottomMargin 8 and a 2-pixel divider gets a
            // divider from 208 to 210, spanning the parent's width inside its left and right
            // padding.
            int top = child.getBottom()+params.bottomMargin;
            int bottom = top+mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);

            mDivider.draw(c);
        }
    }

}
