// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served): a line chart; each set is a
// line through its entries with a circle on each, and optionally its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float[] pixels(ILineDataSet set) {
        float[] points = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            points[i * 2] = entry.getX();
            points[i * 2 + 1] = entry.getY() * animator.getPhaseY();
        }
        Transformer transformer = getTransformer(set.getAxisDependency());
        transformer.pointValuesToPixel(points);
        return points;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            ILineDataSet set = chartData.getDataSetByIndex(k);
            if (set.getEntryCount() == 0) {
                continue;
            }
            float[] points = pixels(set);
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i + 1 < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(set.getLineWidth());
            dataPaint.setColor(set.getColor(0));
            canvas.drawPath(path, dataPaint);
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setColor(set.getCircleColor());
            for (int i = 0; i + 1 < points.length; i += 2) {
                canvas.drawCircle(points[i], points[i + 1], set.getCircleRadius(), dataPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (chartData.getEntryCount() > maxVisibleCount) {
            return;
        }
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            ILineDataSet set = chartData.getDataSetByIndex(k);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            dataPaint.setTextSize(set.getValueTextSize());
            dataPaint.setTypeface(set.getValueTypeface());
            float[] points = pixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                dataPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()),
                        points[i * 2], points[i * 2 + 1] - set.getCircleRadius() - Utils.convertDpToPixel(3f), dataPaint);
            }
        }
    }
}
