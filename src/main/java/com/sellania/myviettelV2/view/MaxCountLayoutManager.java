/*
 * Acts as a LinearLayoutManager that limits the RecyclerView's measured height to maxCount rows.
 * With no limit set, it measures like its parent class.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaxCountLayoutManager extends LinearLayoutManager {
    /**
     * Any value of 0 or below, including this default, disables the cap.
     */
    private int maxCount = -1;

    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public MaxCountLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxCountLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses the smaller of the requested height and the cap. Example: a 100 px first row with 8 px
     * top and bottom margins, maxCount 3 and 10 px padding top and bottom gives (100+8+8)*3+20 =
     * 368. A 500 px request shrinks to 368, while a 300 px one stays.
     */
    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && maxHeight < heightSize) {
            super.setMeasuredDimension(widthSize, maxHeight);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }

    // Height of maxCount rows, measured from the first child, plus padding; 0 when no limit applies
    private int getMaxHeight() {
        // Every row is counted at the first child's height, and with no children laid out yet
        // there is no cap.
        int h = 0;
        if (getChildCount() != 0 && maxCount > 0) {
            View view = getChildAt(0);
            int childHeight = view.getHeight();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            h = (childHeight + layoutParams.topMargin + layoutParams.bottomMargin) * maxCount + getPaddingBottom() + getPaddingTop();
        }

        return h;
    }

    public void setMaxCount(int mTotalViewCount) {
        this.maxCount = mTotalViewCount;
    }
}
