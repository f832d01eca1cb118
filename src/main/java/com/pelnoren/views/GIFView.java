package com.pelnoren.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

/**
 * Plays a GIF resource in a loop, scaled to fit the view. A resource that is not a GIF is drawn as
 * a plain drawable.
 */
public class GIFView extends View {

    private Movie movie;
    private Drawable drawable;
    private long movieStart;

    public GIFView(Context context) {
        super(context);
    }

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadGIFResource(Context context, int resId) {
        movie = null;
        drawable = null;
        movieStart = 0;
        try (InputStream is = context.getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(is);
        } catch (Exception ignored) {
        }
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            movie = null;
            drawable = ContextCompat.getDrawable(context, resId);
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            movie.setTime((int) ((now - movieStart) % duration));
            float scale = Math.min(width / (float) movie.width(), height / (float) movie.height());
            canvas.save();
            canvas.translate(getPaddingLeft() + (width - movie.width() * scale) / 2f,
                    getPaddingTop() + (height - movie.height() * scale) / 2f);
            canvas.scale(scale, scale);
            movie.draw(canvas, 0, 0);
            canvas.restore();
            // Next frame while the view is shown.
            if (getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else if (drawable != null) {
            drawable.setBounds(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
            drawable.draw(canvas);
        }
    }
}
