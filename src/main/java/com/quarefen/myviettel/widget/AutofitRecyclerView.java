/*
 * Grid list that fits as many fixed-width columns as its measured width allows. Each constructor
 * calls init, which reads android:columnWidth in pixels and installs a three-span
 * GridLayoutManager. onMeasure then recomputes the span count from the width every time the view
 * is measured.
 */
package com.quarefen.myviettel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class AutofitRecyclerView extends SuperRecyclerView {

    private GridLayoutManager manager;

    /**
     * Stays -1 when no attributes are given or columnWidth is unset, which leaves the grid at
     * three spans.
     */
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        init(context, null);
    }


    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        manager = new GridLayoutManager(getContext(), 3);
        setLayoutManager(manager);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Integer division rounds down, so a 1080 px width with 300 px columns gives 3 spans,
            // and a 250 px width gives 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
