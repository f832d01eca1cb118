/*
 * Frame layout that forces its height to a fixed fraction of the offered width before its children
 * are measured. The width spec passes through unchanged.
 */
package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatioFrameLayout extends FrameLayout {

    private static final float WIDTH_RATIO = 242.0f;
    private static final float HEIGHT_RATIO = 240.0f;


    public RatioFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Despite its name, width holds the target height: parentWidth × 240 / 242, so 1210 gives
        // 1200.
        float width =  parentWidth * (HEIGHT_RATIO / WIDTH_RATIO);

        int height = MeasureSpec.makeMeasureSpec((int) (width),
                MeasureSpec.EXACTLY);
        // The original width spec is kept, and the height is passed as EXACTLY, so the frame and
        // its children are measured against that fixed height.
        super.onMeasure(widthMeasureSpec, height);
    }
}
