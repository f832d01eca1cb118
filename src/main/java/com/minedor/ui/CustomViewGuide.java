/*
 * Draws a translucent overlay with a rounded, transparent window cut out of its centre, as a
 * framing guide. The overlay colour, window width ratio, height-to-width ratio and corner radius
 * come from XML attributes or setters. onSizeChanged fits the outer rectangle to the view, and
 * updateFaceRect rebuilds the window path inside it. onDraw then erases that path from the
 * overlay.
 */
package com.minedor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.minedor.R;

public class CustomViewGuide extends View {

    private Paint outerRectPaint;
    private Paint faceRectPaint;
    private RectF outerRect;
    private RectF faceRect;
    private Path faceRectPath;
    /**
     * Parsed by Color.parseColor in init, so it must be a valid colour string.
     */
    private String outerColorStr = "#60000000";

    private int outerColorInt;

    private float widthRatio = 0.65F;
    /**
     * Multiplied by the window width to get its height, so 16/9 gives a window taller than it is
     * wide.
     */
    private float aspectRatio = 16F/9F;
    private float faceRectRadius = 0F;

    public CustomViewGuide(Context context) {
        super(context);
        init();
    }

    public CustomViewGuide(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomViewGuide,
                0, 0);

        try {
            // getString returns null when the attribute is absent, so the default colour is
            // restored.
            outerColorStr = a.getString(R.styleable.CustomViewGuide_outerColor);
            if (outerColorStr == null) {
                outerColorStr = "#60000000";
            }
            widthRatio = a.getFloat(R.styleable.CustomViewGuide_widthRatio, .65F);
            aspectRatio = a.getFloat(R.styleable.CustomViewGuide_aspectRatio, 16F / 9F);
            faceRectRadius = a.getFloat(R.styleable.CustomViewGuide_faceRectRadius, 0F);
        } finally {
            a.recycle();
        }

        init();
    }

    public CustomViewGuide(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomViewGuide, defStyleAttr, 0);

        try {
            outerColorStr = a.getString(R.styleable.CustomViewGuide_outerColor);
            if (outerColorStr == null) {
                outerColorStr = "#60000000";
            }
            widthRatio = a.getFloat(R.styleable.CustomViewGuide_widthRatio, .65F);
            aspectRatio = a.getFloat(R.styleable.CustomViewGuide_aspectRatio, 16F / 9F);
            faceRectRadius = a.getFloat(R.styleable.CustomViewGuide_faceRectRadius, 0F);
        } finally {
            a.recycle();
        }

        init();
    }

    /**
     * Called from every constructor after the attributes are read, because the overlay paint uses
     * outerColorStr.
     */
    private void init() {
        outerRectPaint = new Paint();
        outerRectPaint.setStyle(Paint.Style.FILL);
        outerRectPaint.setColor(Color.parseColor(outerColorStr));

        faceRectPaint = new Paint();
        faceRectPaint.setStyle(Paint.Style.FILL);
        faceRectPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode makes the path erase the overlay pixels beneath it instead of painting over
        // them.
        faceRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        faceRectPath = new Path();

        // The view has no size yet, so this rectangle is empty until onSizeChanged replaces it.
        outerRect = new RectF(0, 0, getWidth(), getHeight());
        faceRect = new RectF();
    }

    /**
     * Centres a window on the outer rectangle. Example: a 1080 x 1920 rectangle with 0.65 and 16/9
     * gives width 702, height 1248, left 189 and top 336. Nothing clamps the window, so large
     * ratios can push it past the outer rectangle.
     */
    private void updateFaceRect() {
        if (outerRect == null || faceRect == null) {
            return;
        }
        float centerX = (outerRect.left + outerRect.right) / 2;
        float centerY = (outerRect.top + outerRect.bottom) / 2;
        float width = outerRect.width() * widthRatio;
        float height = width * aspectRatio;
        float left = centerX - (width / 2);
        float top = centerY - (height / 2);
        float right = left + width;
        float bottom = top + height;

        faceRect = new RectF(left, top, right, bottom);
        faceRect = new RectF(left, top, right, bottom);


        faceRectPath.reset();
        faceRectPath.addRoundRect(faceRect, faceRectRadius, faceRectRadius, Path.Direction.CW);

    }

    /**
     * Draws the overlay before the path, because CLEAR only removes what is already on the canvas.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (outerRect != null) {
            canvas.drawRect(outerRect, outerRectPaint);
        }
        if (faceRect != null) {
            canvas.drawPath(faceRectPath, faceRectPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        outerRect = new RectF(0, 0, w, h);

        updateFaceRect();
    }

    /**
     * xScale becomes the width ratio and yScale becomes the height-to-width ratio.
     */
    public void setFaceRect(float xScale, float yScale) {
        widthRatio = xScale;
        aspectRatio = yScale;
        updateFaceRect();
        invalidate();
    }

    public void setFaceRectRadius(float value) {
        faceRectRadius = value;
        updateFaceRect();
        invalidate();
    }

    /**
     * Fits a width:height area inside the view and centres it. Example: in a 1080 x 1920 view, a
     * 4:3 area becomes 1080 x 810 with top 555. The window is not recomputed here.
     */
    public void setOuterRect(float width, float height) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float aspectRatio = width / height;
        float newWidth;
        float newHeight;

        // Calculate the new bounds for the outer rectangle
        if (viewWidth / viewHeight < aspectRatio) {
            newWidth = viewWidth;
            newHeight = viewWidth / aspectRatio;
        } else {
            newWidth = width / height * viewHeight;
            newHeight = viewHeight;
        }

        float left = (viewWidth - newWidth) / 2;
        float top = (viewHeight - newHeight) / 2;
        float right = left + newWidth;
        float bottom = top + newHeight;

        // Update the outer rectangle bounds
        outerRect.set(left, top, right, bottom);

        // Invalidate the view to trigger onDraw() call
        invalidate();
    }

    /**
     * Sets the paint colour directly; outerColorStr keeps its old value.
     */
    public void setOuterRectBackground(int color) {
        outerColorInt = color;
        outerRectPaint.setColor(color);
        invalidate();
    }
}
