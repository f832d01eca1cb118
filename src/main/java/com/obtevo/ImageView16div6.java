/*
 * Image view whose height is forced from its width at a ratio of 1 to 2.67. onMeasure takes the
 * width size from the parent's spec and measures with an exact height equal to that width divided
 * by 2.67, rounded.
 */
package com.obtevo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageView16div6 extends AppCompatImageView {
    public ImageView16div6(Context context) {
        super(context);
    }

    public ImageView16div6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView16div6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 gives 1080 / 2.67 ≈ 404.49, which rounds to 404; a width
        // spec whose size is 0 gives a height of 0.
        int newHeight = Math.round(width/2.67f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }
}
