package com.milatro.widget.common.custom_view.scanner_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the local video except for a centered frame (rounded rectangle or oval) where the face or
 * document goes, and outlines the frame, solid or dashed.
 */
public class ScannerOverlayView extends View {

    public enum BorderType {
        RECTANGLE, OVAL
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final Path path = new Path();
    private int color = Color.parseColor("#99000000");
    private float radius = 16f;
    private float widthRatio = 0.8f;
    private float aspectRatio = 0.63f;
    private BorderType borderType = BorderType.RECTANGLE;
    private float dashLength;

    public ScannerOverlayView(Context context) {
        this(context, null);
    }

    public ScannerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        invalidate();
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }

    public void setBorderStrokeWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderStrokeColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderType(BorderType borderType) {
        this.borderType = borderType;
        invalidate();
    }

    public void setDashLength(float dashLength) {
        this.dashLength = dashLength;
        borderPaint.setPathEffect(dashLength > 0 ? new DashPathEffect(new float[]{dashLength, dashLength}, 0) : null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float frameWidth = getWidth() * widthRatio;
        float frameHeight = Math.min(frameWidth * aspectRatio, getHeight());
        float left = (getWidth() - frameWidth) / 2f;
        float top = (getHeight() - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (borderType == BorderType.OVAL) {
            path.addOval(frame, Path.Direction.CW);
        } else {
            path.addRoundRect(frame, radius, radius, Path.Direction.CW);
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        canvas.drawPath(path, fill);
        if (borderType == BorderType.OVAL) {
            canvas.drawOval(frame, borderPaint);
        } else {
            canvas.drawRoundRect(frame, radius, radius, borderPaint);
        }
    }
}
