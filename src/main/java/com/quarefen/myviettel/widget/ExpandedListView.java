package com.quarefen.myviettel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView measured to the full height of all its rows, so it never scrolls by itself.
 */
public class ExpandedListView  extends ListView {

    public ExpandedListView(Context context) {
        super(context);
    }

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest size a measure spec can hold, so the list shows all of its rows
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The shift by 2 keeps the size clear of the two mode bits in a measure spec. Only the
        // height is overridden; the width keeps the parent's spec.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
