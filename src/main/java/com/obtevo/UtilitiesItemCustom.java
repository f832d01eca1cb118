/*
 * Custom view that paints one filled, anti-aliased white circle centred in its bounds; both
 * constructors call init so the paint exists before onDraw reuses it.
 */
package com.obtevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class UtilitiesItemCustom  extends View {
    Paint paint;

    public UtilitiesItemCustom(Context context) {
        super(context);
        init();
    }

    public UtilitiesItemCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Integer halves and a fixed 20 px inset: a 100 px wide view gets centre x 50 and radius
        // 30, and the radius depends on width only.
        canvas.drawCircle(getWidth()/2,getHeight()/2,(getWidth()/2)-20,paint);
    }
}
