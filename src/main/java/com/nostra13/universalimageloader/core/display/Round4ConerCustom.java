/*
 * Shows a loaded bitmap in an ImageView as a rounded rectangle with a separate radius for each
 * corner. display wraps the bitmap in RoundedDrawablenew. When the view sets that drawable's
 * bounds, onBoundsChange rebuilds the outline path and a shader matrix that stretches the bitmap,
 * minus a margin on each edge, over the bounds. draw fills that path with the bitmap, so the area
 * outside the curved corners stays transparent.
 */
package com.nostra13.universalimageloader.core.display;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class Round4ConerCustom implements BitmapDisplayer {

    protected final int cornerRadius1;
    protected final int cornerRadius2;
    protected final int cornerRadius3;
    protected final int cornerRadius4;
    protected final int margin;

    public Round4ConerCustom(int cornerRadius) {
        this(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0);
    }

    /**
     * Going by the path traced in onBoundsChange, radius 1 is top-left, 2 is top-right, 3 is
     * bottom-left and 4 is bottom-right. margin is measured in bitmap pixels.
     */
    public Round4ConerCustom(int cornerRadius1 , int cornerRadius2 , int cornerRadius3, int cornerRadius4, int margin) {
        this.cornerRadius4=cornerRadius4;
        this.cornerRadius1=cornerRadius1;
        this.cornerRadius2=cornerRadius2;
        this.cornerRadius3=cornerRadius3;
        this.margin = margin;

    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Any ImageAware other than ImageViewAware ends in IllegalArgumentException before a
        // drawable is set.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new RoundedDrawablenew(bitmap, cornerRadius1,cornerRadius2,cornerRadius3,cornerRadius4, margin));
    }
    public static class RoundedDrawablenew extends Drawable {

        protected final float cornerRadius1,cornerRadius2,cornerRadius3,cornerRadius4;
        protected final int margin;

        protected final RectF mRect = new RectF(), mBitmapRect;
        protected final BitmapShader bitmapShader;
        protected final Paint paint;

        public RoundedDrawablenew(Bitmap bitmap, int cornerRadius1,int cornerRadius2,int cornerRadius3,int cornerRadius4, int margin) {
            this.cornerRadius1 = cornerRadius1;
            this.cornerRadius2 = cornerRadius2;
            this.cornerRadius3 = cornerRadius3;
            this.cornerRadius4= cornerRadius4;
            this.margin = margin;

            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Example: a 100x80 bitmap with margin 10 gives the source rect (10,10)-(90,70), so a
            // 10-pixel band on every side is never shown.
            mBitmapRect = new RectF (margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
        }

        /**
         * Built only in onBoundsChange, so bounds must be set before draw is called.
         */
        Path mPath;
        @Override
        public void draw(Canvas canvas) {

            canvas.drawPath(mPath, paint);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            if(mPath==null)
                mPath = new Path();
            else
                mPath.reset();
            // Traces clockwise from the left edge. Each corner is a quadratic curve whose control
            // point is the bounds corner itself, so it bends toward that corner rather than
            // following a circle.
            mPath.moveTo(0, cornerRadius1);
            mPath.quadTo(0, 0, cornerRadius1 , 0); //top left
            mPath.lineTo(bounds.width()-cornerRadius2 , 0 );
            mPath.quadTo(bounds.width(), 0, bounds.width(), cornerRadius2);// top right
            mPath.lineTo(bounds.width(), bounds.height() -cornerRadius4);
            mPath.quadTo(bounds.width(),bounds.height(),  bounds.width() -cornerRadius4, bounds.height());
            mPath.lineTo( cornerRadius3, bounds.height());// bottom left
            mPath.quadTo(0, bounds.height(),  0, bounds.height()-cornerRadius3);
            mPath.lineTo(0, cornerRadius1);
            // FILL scales x and y separately, so the inset bitmap area is stretched to the bounds
            // without keeping its aspect ratio. For 200x140 bounds and the 80x60 rect above, x
            // scales by 2.5 and y by about 2.33.
            mRect.set(0, 0, bounds.width(), bounds.height());
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setRectToRect(mBitmapRect, mRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the area outside the curved corners is left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
