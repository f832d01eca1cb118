/*
 * Custom view that draws a circular progress ring: a full gradient circle as the track, then a
 * gradient arc starting at twelve o'clock and sweeping clockwise in proportion to progress.
 * Progress is kept as a percentage set from a current/total pair, and each setter calls invalidate
 * so onDraw repaints with the new values.
 */
package com.obtevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

public class CircleProgressView extends View {
    private Paint borderPaint;
    private Paint progressPaint;
    private float progress;
    private RectF oval;
    private int borderWidth;
    private int[] borderColors;
    private int[] progressColors;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);

        // Starts full, so a complete arc is drawn until setProgress is called.
        progress = 100f;
        oval = new RectF();
        borderWidth = 38;
        borderColors = new int[]{ContextCompat.getColor(getContext(), R.color.start_bg_circle_progress_view),
                ContextCompat.getColor(getContext(), R.color.end_bg_circle_progress_view)};
        progressColors = new int[]{ContextCompat.getColor(getContext(), R.color.start_circle_progress_view), ContextCompat.getColor(getContext(), R.color.end_circle_progress_view)};
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Subtracting half the stroke keeps it inside the view: a 200x200 view with width 38 gives
        // radius 100 - 19 = 81, so the stroke spans 62 to 100 from the center.
        int radius = Math.min(centerX, centerY) - borderWidth / 2;

        // Tạo gradient cho viền
        Shader gradient = new LinearGradient(centerX, centerY - radius, centerX, centerY + radius,
                borderColors, null, Shader.TileMode.CLAMP);

        // Vẽ viền gradient
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setShader(gradient);
        canvas.drawCircle(centerX, centerY, radius, borderPaint);

        // Vẽ progress gradient
        if (progress > 0) {
            // Gradients run top to bottom of the circle and are rebuilt each draw so new colors or
            // sizes take effect; LinearGradient needs at least two colors.
            Shader progressGradient = new LinearGradient(centerX, centerY - radius, centerX, centerY + radius,
                    progressColors, null, Shader.TileMode.CLAMP);

            progressPaint.setStrokeWidth(borderWidth);
            progressPaint.setShader(progressGradient);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);

            oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            float startAngle = -90f;
            // Progress 25 gives 90 degrees, a quarter ring from the top.
            float sweepAngle = progress * 360 / 100;
            canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint);
        }
    }

    public void setProgress(double current, double total) {
        progress = (float) (current / total) * 100;
        // Values strictly between 97 and 100 drop to 97, so 99 draws 349.2 degrees while exactly
        // 100 draws the full 360.
        if (progress > 97 && progress < 100) {
            progress = 97;
        }
        invalidate();
    }

    // Thiết lập màu gradient cho viền và tiến trình
    public void setBorderColors(int[] colors) {
        borderColors = colors;
        invalidate();
    }

    public void setProgressColors(int[] colors) {
        progressColors = colors;
        invalidate();
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
        invalidate();
    }
}
