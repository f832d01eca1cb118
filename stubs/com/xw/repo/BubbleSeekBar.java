// Stand-in for com.xw.repo.BubbleSeekBar (bubbleseekbar, not served): a seek bar between min and max drawn as a track,
// the part up to the progress in the second colour and a round thumb; a touch on the track moves the thumb there.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public class ConfigBuilder {
        private float min = BubbleSeekBar.this.min;
        private float max = BubbleSeekBar.this.max;
        private float progress = BubbleSeekBar.this.progress;
        private int sectionCount = BubbleSeekBar.this.sectionCount;
        private int trackColor = BubbleSeekBar.this.trackColor;
        private int secondTrackColor = BubbleSeekBar.this.secondTrackColor;
        private boolean touchToSeek = BubbleSeekBar.this.touchToSeek;

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder touchToSeek() {
            this.touchToSeek = true;
            return this;
        }

        // The stand-in draws no bubble.
        public ConfigBuilder hideBubble() {
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = Math.max(min, max);
            BubbleSeekBar.this.sectionCount = sectionCount;
            BubbleSeekBar.this.trackColor = trackColor;
            BubbleSeekBar.this.secondTrackColor = secondTrackColor;
            BubbleSeekBar.this.touchToSeek = touchToSeek;
            setProgress(progress);
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    private float max = 100;
    private float progress;
    private int sectionCount = 10;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = Color.BLUE;
    private boolean touchToSeek;
    private boolean dragging;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float fraction = max > min ? (progress - min) / (max - min) : 0;
        float x = left() + (right() - left()) * fraction;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setColor(trackColor);
        canvas.drawLine(x, y, right(), y, paint);
        paint.setStrokeWidth(4 * density);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left(), y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float fraction = max > min ? (progress - min) / (max - min) : 0;
                float thumbX = left() + (right() - left()) * fraction;
                dragging = touchToSeek || Math.abs(event.getX() - thumbX) <= thumbRadius() * 2;
                if (!dragging) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    seekTo(event.getX());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    seekTo(event.getX());
                    performClick();
                    if (listener != null) {
                        listener.getProgressOnActionUp(this, getProgress(), progress);
                        listener.getProgressOnFinally(this, getProgress(), progress, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void seekTo(float x) {
        float width = right() - left();
        float fraction = width > 0 ? Math.max(0, Math.min(1, (x - left()) / width)) : 0;
        float value = min + (max - min) * fraction;
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, getProgress(), progress, true);
            }
        }
    }
}
