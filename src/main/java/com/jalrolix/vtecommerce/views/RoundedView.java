package com.jalrolix.vtecommerce.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose content is clipped to rounded corners. Only the top-left radius is set by the
 * shop screens; the other corners stay square.
 */
public class RoundedView extends FrameLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float topLeftCornerRadius;

    public RoundedView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setTopLeftCornerRadius(int radius) {
        this.topLeftCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, new float[]{topLeftCornerRadius, topLeftCornerRadius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
