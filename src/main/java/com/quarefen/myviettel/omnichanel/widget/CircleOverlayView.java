/*
 * Covers its children with an opaque white frame that has a transparent circle cut out of the
 * middle. The frame is drawn once into an offscreen bitmap and cached. onLayout drops the cache,
 * and the next dispatchDraw rebuilds it at the current size. The frame is painted after the
 * children, so it sits on top of them.
 */
package com.quarefen.myviettel.omnichanel.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sellania.myviettel.R;

public class CircleOverlayView extends LinearLayout{
    private Bitmap bitmap;
    public CircleOverlayView(Context context){
        super(context);
    }
    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayView(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public void createWindowFrame() {
        // Sized to the view's current bounds; both must be positive or Bitmap.createBitmap throws,
        // so this only runs from drawing, after layout.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas osCanvas = new Canvas(bitmap);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(getResources().getColor(R.color.whiteSolid));

        osCanvas.drawRect(outerRectangle, outerPaint);

        // Punch a transparent circular hole through the filled frame
        Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT keeps the source only where the destination is transparent, so drawing over
        // opaque white leaves zero alpha inside the circle.
        innerPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.SRC_OUT));
        // Integer division sets the centre and radius: a 301x400 view gets centre (150, 200) and
        // radius 150. The radius follows the width alone, so a view shorter than it is wide has
        // its circle clipped at the top and bottom.
        osCanvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2, innerPaint);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            createWindowFrame();
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bitmap = null;
    }
}
