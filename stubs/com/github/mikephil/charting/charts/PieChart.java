// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served): a pie or ring of slices over
// maxAngle degrees from rotationAngle, with a hole and a see-through ring around it; a tapped slice is drawn larger.
// Turning the pie by touch is not drawn: the flag that allows it is kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float legendSpace = legendHeight(canvas, false);
        float left = extraLeft + Utils.convertDpToPixel(5);
        float top = extraTop + Utils.convertDpToPixel(5);
        float right = getWidth() - extraRight - Utils.convertDpToPixel(5);
        float bottom = getHeight() - extraBottom - Utils.convertDpToPixel(5) - legendSpace;
        viewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, getWidth() - right, getHeight() - bottom);
        offsetsCalculated = true;
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0, Math.min(right - left, bottom - top) / 2f);
        PieDataSet set = chartData.getDataSetByIndex(0);
        float total = total(set);
        float inner = radius * holeRadius / 100f;
        float angle = rotationAngle;
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total > 0 ? Math.abs(set.getEntryForIndex(i).getValue()) / total * maxAngle : 0;
            boolean highlighted = indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0].entryIndex == i;
            float r = highlighted ? radius + Utils.convertDpToPixel(4) : radius;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(centerX - r, centerY - r, centerX + r, centerY + r), angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            float ring = radius * transparentCircleRadius / 100f;
            slicePaint.setColor(Color.argb(105, 255, 255, 255));
            canvas.drawCircle(centerX, centerY, ring, slicePaint);
        }
        if (inner > 0) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, inner, slicePaint);
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(set.getValueTextSize());
            textPaint.setTypeface(set.getValueTypeface());
            float textRadius = inner > 0 ? (radius + inner) / 2f : radius * 0.6f;
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = total > 0 ? Math.abs(entry.getValue()) / total * maxAngle : 0;
                double middle = Math.toRadians(angle + sweep / 2f);
                textPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getValue()),
                        centerX + (float) (textRadius * Math.cos(middle)),
                        centerY + (float) (textRadius * Math.sin(middle)) + textPaint.getTextSize() / 3, textPaint);
                angle += sweep;
            }
        }
        legendHeight(canvas, true);
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || distance < radius * holeRadius / 100f) {
            return null;
        }
        float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720) % 360);
        PieDataSet set = chartData.getDataSetByIndex(0);
        float total = total(set);
        float angle = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            angle += total > 0 ? Math.abs(entry.getValue()) / total * maxAngle : 0;
            if (touchAngle < angle) {
                return new Highlight(i, entry.getValue(), 0, i);
            }
        }
        return null;
    }
}
