package com.obtevo.tickseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar from 0 to 100 with evenly spaced ticks, each with a text under it. Tick i sits
 * at 100 * i / (tickCount - 1); a single tick sits at 0.
 */
public class TickSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int tickCount = 0;
    private String[] tickTexts = new String[0];
    private float progress = 0;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#EE0033"));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#44494D"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(0, tickCount);
        invalidate();
    }

    public void customTickTexts(String[] tickTexts) {
        this.tickTexts = tickTexts != null ? tickTexts : new String[0];
        invalidate();
    }

    public float getProcessByIndex(int index) {
        if (tickCount <= 1) {
            return 0;
        }
        return 100f * index / (tickCount - 1);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private String getNearestTickText() {
        if (tickCount == 0) {
            return null;
        }
        int index = tickCount == 1 ? 0 : Math.round(progress * (tickCount - 1) / 100f);
        return index < tickTexts.length ? tickTexts[index] : null;
    }

    private float trackStart() {
        return getPaddingLeft() + 10 * density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + 44 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        float end = trackEnd();
        float cy = getPaddingTop() + 12 * density;
        float thumbX = start + (end - start) * progress / 100f;
        canvas.drawLine(start, cy, end, cy, trackPaint);
        canvas.drawLine(start, cy, thumbX, cy, progressPaint);
        for (int i = 0; i < tickCount; i++) {
            float x = start + (end - start) * getProcessByIndex(i) / 100f;
            canvas.drawCircle(x, cy, 4 * density, getProcessByIndex(i) <= progress ? progressPaint : trackPaint);
            if (i < tickTexts.length && tickTexts[i] != null) {
                canvas.drawText(tickTexts[i], x, cy + 26 * density, textPaint);
            }
        }
        canvas.drawCircle(thumbX, cy, 9 * density, progressPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float start = trackStart();
        float end = trackEnd();
        float newProgress = end > start ? (x - start) * 100f / (end - start) : 0;
        newProgress = Math.max(0, Math.min(100, newProgress));
        if (newProgress == progress) {
            return;
        }
        progress = newProgress;
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, getNearestTickText()));
        }
    }
}
