/*
 * View that draws one filled rounded rectangle of size width by height, centered in the view, with
 * a corner radius and color that CircleAnimation changes each frame.
 */
package com.obritec.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {

    float radius;

    float width = 60;
    float height = 10;
    int color = Color.GRAY;


    private final Paint paint;
    private RectF rect;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        radius = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);

        // Centers the shape: a 200x100 view with the default 60x10 gives left 70, top 45, right
        // 130, bottom 55.
        rect.left = (getWidth() - width)/2;
        rect.top = (getHeight() - height)/2;
        rect.right = (getWidth() + width)/2;
        rect.bottom = (getHeight() + height)/2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
