package com.jalrolix.cardscanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The finder frame over the camera preview: a centred square, with the rest of the screen dimmed.
 * The frame rectangle, in this view's pixels, is shared through getRect() with the decoder, which
 * crops each frame to it.
 */
public final class QrCodeFinderView extends View {

    private static final Rect frameRect = new Rect();

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public static Rect getRect() {
        return frameRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frameRect.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Rect frame = frameRect;
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        int corner = frame.width() / 8;
        canvas.drawLine(frame.left, frame.top, frame.left + corner, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + corner, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - corner, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + corner, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + corner, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - corner, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - corner, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - corner, cornerPaint);
    }
}
