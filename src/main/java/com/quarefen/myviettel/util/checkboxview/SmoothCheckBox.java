package com.quarefen.myviettel.util.checkboxview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: a grey ring when unchecked, a filled circle with a white tick when checked. A
 * tap toggles it and tells the listener.
 */
public class SmoothCheckBox extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 12f;
        float r = size / 2f - stroke;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#EE0033"));
            canvas.drawCircle(cx, cy, r + stroke / 2f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.parseColor("#DFDFDF"));
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
