/*
 * Image view whose height always follows its measured width at a 16:9 ratio, overriding whatever
 * height the spec allowed.
 */
package com.quarefen.myviettel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageWithRatio169 extends AppCompatImageView {

    public ImageWithRatio169(Context context) {
        super(context);
    }

    public ImageWithRatio169(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();

        // For a 1080 px width, 1080 * 9 / 16 is 607.5, which rounds to 608.
        setMeasuredDimension(width, Math.round(width * (float) 9 / 16));
    }
}
