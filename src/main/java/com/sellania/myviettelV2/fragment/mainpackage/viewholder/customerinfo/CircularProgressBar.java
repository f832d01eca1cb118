/*
 * A custom view that draws a 270-degree ring gauge. A track arc is drawn first, and a progress arc
 * starting at the same angle is drawn over it. onSizeChanged fits the drawing rectangle inside the
 * view, and onDraw turns the stored progress into a sweep angle. Each setter updates its paint or
 * value and calls invalidate to redraw.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircularProgressBar extends View {

    private Paint progressPaint, backgroundPaint;
    private RectF rectF;
    /**
     * Width in pixels, shared by both paints and by the inset in onSizeChanged.
     */
    private float strokeWidth = 25f;
    private int progressColor = Color.parseColor("#EE0033");
    private int backgroundColor = Color.parseColor("#E5E5E5");
    /**
     * The default of 75 draws a 202.5-degree sweep (0.75 × 270).
     */
    private int progress = 75;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        // Round caps extend each arc end by half the stroke width past its angle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // Stays empty until the first onSizeChanged, so any draw before layout uses a zero-size
        // rectangle.
        rectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the background arc first (from 135° to 405° for a 270-degree arc)
        float startAngle = 135f; // Start angle for the background arc
        float arcSweepAngle = 270f; // Sweep angle for the background arc

        // Draw the background arc
        canvas.drawArc(rectF, startAngle, arcSweepAngle, false, backgroundPaint);

        // Calculate the sweep angle for the progress arc
        float sweepAngle = (progress / 100f) * arcSweepAngle;
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float padding = strokeWidth / 2;
        // Insets by half the stroke (12.5) so the stroke, centred on the path, stays inside the
        // view. A 200×200 view gives 12.5..187.5. A non-square view draws an oval.
        rectF.set(padding, padding, w - padding, h - padding);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.min(100, Math.max(0, progress));
        invalidate();
    }


    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        invalidate();
    }
}
