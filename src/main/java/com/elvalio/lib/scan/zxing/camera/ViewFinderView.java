package com.elvalio.lib.scan.zxing.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Darkens the preview around a centred square, the area the scan view decodes.
 */
public class ViewFinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Rect framingRect;

    public ViewFinderView(Context context) {
        super(context);
        this.maskPaint.setColor(0x60000000);
        this.borderPaint.setColor(0xFFFFFFFF);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The square to decode, in this view's coordinates; null until the view has a size.
     */
    public synchronized Rect getFramingRect() {
        return this.framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        synchronized (this) {
            if (w == 0 || h == 0) {
                this.framingRect = null;
            } else {
                int side = Math.min(w, h) * 5 / 8;
                int left = (w - side) / 2;
                int top = (h - side) / 2;
                this.framingRect = new Rect(left, top, left + side, top + side);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, this.maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, this.maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, this.maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, this.maskPaint);
        canvas.drawRect(frame, this.borderPaint);
    }
}
