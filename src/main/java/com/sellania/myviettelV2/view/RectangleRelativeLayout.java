/*
 * RelativeLayout that keeps its measured width and sets its height to half of it, whatever height
 * its parent allows.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RectangleRelativeLayout extends RelativeLayout {
    public RectangleRelativeLayout(Context context) {
        super(context);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is half of the measured width
        int width = getMeasuredWidth();
        // Children were already measured by super.onMeasure against the original height spec and
        // are not measured again. A width of 301 gives a height of 150.
        setMeasuredDimension(width, width / 2);
    }
}
