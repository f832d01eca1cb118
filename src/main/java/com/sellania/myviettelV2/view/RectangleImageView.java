/*
 * Rounded image view that keeps the width it is measured to and forces its height to half of that
 * width, ignoring the height spec.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RectangleImageView extends RoundedImageView {
    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is half of the measured width
        int width = getMeasuredWidth();
        // Integer division rounds down: a width of 301 gives a height of 150.
        setMeasuredDimension(width, width/2);
    }
}
