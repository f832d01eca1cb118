// Stand-in for com.devs.vectorchildfinder.VectorChildFinder (vectorchildfinder, not served; members named after
// vectorchildfinder's): loads a vector drawable into an ImageView and gives its path (findPathByName(), the path name
// the app always asks for is dropped) whose fillColor the caller can change; the image takes the new colour the next
// time it is drawn. The stand-in recolours the whole image, which is the same thing for the one-path icons it is used
// with.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class VectorChildFinder {

    public static class VectorPath {
        // Fill colour as ARGB; 0 leaves the drawable's own colours.
        public int fillColor;
    }

    private final VectorPath path = new VectorPath();

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        Drawable vector = ContextCompat.getDrawable(context, vectorRes);
        if (vector != null) {
            imageView.setImageDrawable(new Tinted(vector.mutate(), path));
        }
    }

    public VectorPath findPathByName() {
        return path;
    }

    private static final class Tinted extends Drawable {
        private final Drawable inner;
        private final VectorPath path;
        private int applied;

        Tinted(Drawable inner, VectorPath path) {
            this.inner = inner;
            this.path = path;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (path.fillColor != applied) {
                applied = path.fillColor;
                inner.setColorFilter(applied != 0 ? new PorterDuffColorFilter(applied, PorterDuff.Mode.SRC_IN) : null);
            }
            inner.draw(canvas);
        }

        @Override
        protected void onBoundsChange(@NonNull Rect bounds) {
            inner.setBounds(bounds);
        }

        @Override
        public int getIntrinsicWidth() {
            return inner.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return inner.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
