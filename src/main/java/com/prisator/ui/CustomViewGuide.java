/*
 * Draws a translucent overlay over its area with a rounded-rectangle hole in the centre, to frame
 * content seen beneath the view. The colour, width ratio, aspect ratio and corner radius come from
 * XML attributes or setters. onSizeChanged sets the overlay to the whole view and recomputes the
 * hole. setOuterRect can shrink the overlay to an image's letterboxed area, but the hole keeps its
 * place until the next size change or hole setter call. onDraw fills the overlay, then clears the
 * hole's pixels.
 */
package com.prisator.ui;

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

import com.prisator.R;

public class CustomViewGuide extends View {

    private Paint outerRectPaint;
    private Paint faceRectPaint;
    private Path faceRectPath;
    private RectF outerRect;
    private RectF faceRect;
    /**
     * Only written by setOuterRectBackground; init reads outerColorStr instead.
     */
    private int outerColorInt;
    /**
     * Parsed once in init; Color.parseColor throws IllegalArgumentException on text it cannot
     * parse.
     */
    private String outerColorStr = "#60000000"; //Đen mờ
    /**
     * Hole width as a fraction of the overlay width.
     */
    private float widthRatio = 0.65f;
    /**
     * Hole height divided by hole width; the default 1.7777778 is 16/9, which makes the hole
     * taller than it is wide.
     */
    private float aspectRatio = 1.7777778f;
    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    private float faceRectRadius = 0;

    public CustomViewGuide(Context context) {
        super(context);
        init();
    }

    public CustomViewGuide(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Unset attributes fall back to the field defaults: a missing colour string comes back
        // null and is replaced explicitly, and the floats use the getFloat defaults.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewGuide, 0, 0);

        try {
            outerColorStr = a.getString(R.styleable.CustomViewGuide_outerColor);
            if(outerColorStr == null)
                outerColorStr = "#60000000";
            widthRatio = a.getFloat(R.styleable.CustomViewGuide_widthRatio, 0.65f);
            aspectRatio = a.getFloat(R.styleable.CustomViewGuide_aspectRatio, 1.7777778f);
            faceRectRadius = a.getFloat(R.styleable.CustomViewGuide_faceRectRadius, 0.0f);
        } finally {
            // recycle sits in finally so the TypedArray is released even if reading throws.
            a.recycle();
        }

        init();
    }

    public CustomViewGuide(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the same attributes as the two-argument constructor, but defStyleAttr lets a theme
        // style supply them.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewGuide, defStyleAttr, 0);

        try {
            outerColorStr = a.getString(R.styleable.CustomViewGuide_outerColor);
            if(outerColorStr == null)
                outerColorStr = "#60000000";
            widthRatio = a.getFloat(R.styleable.CustomViewGuide_widthRatio, 0.65f);
            aspectRatio = a.getFloat(R.styleable.CustomViewGuide_aspectRatio, 1.7777778f);
            faceRectRadius = a.getFloat(R.styleable.CustomViewGuide_faceRectRadius, 0.0f);
        } finally {
            a.recycle();
        }

        init();
    }

    /**
     * Has to run after the attributes are read, because it parses outerColorStr.
     */
    private void init() {

        outerRectPaint = new Paint();
        outerRectPaint.setStyle(Paint.Style.FILL);
        outerRectPaint.setColor(Color.parseColor(outerColorStr));

        faceRectPaint = new Paint();
        faceRectPaint.setStyle(Paint.Style.FILL);
        faceRectPaint.setColor(Color.TRANSPARENT);
        // CLEAR zeroes the pixels it covers, so drawing the hole path erases what is under it on
        // the canvas instead of adding colour.
        faceRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        faceRectPath = new Path();

        // getWidth and getHeight are 0 before layout, so this rect starts empty until
        // onSizeChanged replaces it.
        outerRect = new RectF(0, 0, getWidth(), getHeight());
        faceRect = new RectF();
    }

    /**
     * Example: a 1080x1920 overlay with widthRatio 0.65 gives a hole 702 wide and 1248 tall,
     * centred at (540, 960), so it runs from (189, 336) to (891, 1584). Nothing clamps the result,
     * so large ratios push the hole past the overlay.
     */
    private void updateFaceRect(){
        if(outerRect == null || faceRect == null)
            return;

        // Rounded rectangle cut out in the centre of the outer rect

        float outerCenterX   = (outerRect.left + outerRect.right)/2;
        float outerCenterY   = (outerRect.top + outerRect.bottom)/2;

        float faceRectWidth = outerRect.width()*widthRatio;
        float faceRectHeight = faceRectWidth * aspectRatio;
        float l    = outerCenterX - faceRectWidth/2;
        float t    = outerCenterY - faceRectHeight/2;
        float r     = l + faceRectWidth;
        float b      = t + faceRectHeight;

        faceRect = new RectF(l, t, r, b);
        faceRect = new RectF(l, t, r, b);
        faceRectPath.reset();
        faceRectPath.addRoundRect(faceRect, faceRectRadius, faceRectRadius, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The overlay is drawn first and the hole second, so the clear applies on top of the fill.
        if (outerRect != null)
            canvas.drawRect(outerRect, outerRectPaint);

        if (faceRect != null)
            canvas.drawPath(faceRectPath, faceRectPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resets the overlay to the full view, which discards any bounds set by setOuterRect.
        outerRect = new RectF(0, 0, w, h);

        updateFaceRect();
    }

    /**
     * This setter and setFaceRectRadius both recompute the hole from the current overlay bounds,
     * then schedule a redraw.
     */
    public void setFaceRect(float widthRatio, float aspectRatio) {
        this.widthRatio = widthRatio;
        this.aspectRatio = aspectRatio;

        updateFaceRect();
        invalidate();
    }

    public void setFaceRectRadius(float faceRectRadius) {
        this.faceRectRadius = faceRectRadius;

        updateFaceRect();
        invalidate();
    }

    /**
     * Fits an image of the given size inside the view, keeps its aspect ratio, centres it and
     * makes that area the overlay. Example: a 1080x1920 view and a 1920x1080 image give an iRatio
     * of 1.78 against a cRatio of 0.56, so width 1080, height 607.5, top 656.25. Both image sizes
     * need to be non-zero.
     */
    public void setOuterRect(float imageWidth, float imageHeight) {
        float cWidth = getWidth();
        float cHeight = getHeight();

        float scaledWidth;
        float scaledHeight;

        float iRatio = imageWidth / imageHeight;
        float cRatio = cWidth / cHeight;

        if(cRatio < iRatio){
            scaledWidth = cWidth;
            scaledHeight = scaledWidth / iRatio;
        }
        else{
            scaledHeight = cHeight;
            scaledWidth = scaledHeight * iRatio;
        }

        //outer rect giả định nằm giữa custom view
        float l = (cWidth - scaledWidth)/2;
        float t = (cHeight - scaledHeight)/2;
        float r = l + scaledWidth;
        float b = t + scaledHeight;
        // set changes the existing rect in place, and the hole is not recomputed here.
        outerRect.set(l, t, r, b);

        invalidate();
    }

    /**
     * Replaces the XML or default colour; only the constructors run init, which would parse
     * outerColorStr again.
     */
    public void setOuterRectBackground(int color){
        outerColorInt = color;
        outerRectPaint.setColor(outerColorInt);

        invalidate();
    }

}
