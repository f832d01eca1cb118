package com.milatro.widget.common.custom_view.image_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round image view with a filled circle behind the image; the call screen uses it as the
 * colored bandwidth dot.
 */
public class MilatroCircleImageView extends AppCompatImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MilatroCircleImageView(Context context) {
        this(context, null);
    }

    public MilatroCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.TRANSPARENT);
    }

    public void setCircleBackgroundColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
