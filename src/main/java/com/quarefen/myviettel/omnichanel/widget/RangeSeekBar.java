package com.quarefen.myviettel.omnichanel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs choosing a range of whole numbers between the range values. The
 * listener gets the selected minimum and maximum as Integer objects whenever a thumb is dragged.
 */
public class RangeSeekBar extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private int absoluteMin = 0;
    private int absoluteMax = 100;
    private int selectedMin = 0;
    private int selectedMax = 100;
    /** 0 while no thumb is dragged, 1 for the minimum thumb, 2 for the maximum one. */
    private int pressedThumb = 0;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFFEE0033);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(0xFFEE0033);
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the bounds of the bar; the selection is reset to the whole range. */
    public void setRangeValues(int minValue, int maxValue) {
        absoluteMin = minValue;
        absoluteMax = maxValue;
        selectedMin = minValue;
        selectedMax = maxValue;
        invalidate();
    }

    public void setSelectedMinValue(int value) {
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private float valueToX(int value) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        if (absoluteMax == absoluteMin) return left;
        return left + width * (value - absoluteMin) / (float) (absoluteMax - absoluteMin);
    }

    private int xToValue(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        if (width <= 0) return absoluteMin;
        float ratio = Math.max(0f, Math.min(1f, (x - left) / width));
        return absoluteMin + Math.round(ratio * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(valueToX(absoluteMin), centerY, valueToX(absoluteMax), centerY, linePaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawLine(minX, centerY, maxX, centerY, rangePaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - valueToX(selectedMin));
                float toMax = Math.abs(x - valueToX(selectedMax));
                pressedThumb = toMin <= toMax ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (pressedThumb == 1) {
            setSelectedMinValue(value);
        } else if (pressedThumb == 2) {
            setSelectedMaxValue(value);
        } else {
            return;
        }
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax);
        }
    }
}
