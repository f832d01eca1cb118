// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart, not served; members named as
// in MPAndroidChart): a chart with an x axis and a left (axisLeft) and right (axisRight) y axis; it works out the axes'
// ranges and labels, draws grid, axis lines, labels, the data (subclasses) and the marker at the highlighted entry.
// getTransformer(axis) gives the axis' transformer, isInverted(axis) whether it is upside down (never here). Zooming
// and dragging are not drawn: the flags that allow them are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    public final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final XAxis xAxis = new XAxis();
    protected final Transformer leftTransformer = new Transformer(viewPortHandler);
    protected final Transformer rightTransformer = new Transformer(viewPortHandler);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int maxVisibleCount = 100;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean highlightPerDrag = true;
    private float visibleXRangeMinimum;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    // Extra room around the data's x values, for subclasses (a bar chart adds half a bar).
    protected float xPadding() {
        return 0;
    }

    // Whether the y range must include 0 (bars start there).
    protected boolean includeZero() {
        return false;
    }

    private void calculateAxes() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            IDataSet set = chartData.getDataSetByIndex(k);
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            range[0] = Math.min(range[0], set.getYMin());
            range[1] = Math.max(range[1], set.getYMax());
        }
        if (left[0] > left[1]) {
            left = right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        if (includeZero()) {
            left = new float[]{Math.min(0, left[0]), Math.max(0, left[1])};
            right = new float[]{Math.min(0, right[0]), Math.max(0, right[1])};
        }
        xAxis.calculate(xMin - xPadding(), xMax + xPadding());
        axisLeft.calculate(left[0], left[1]);
        axisRight.calculate(right[0], right[1]);
    }

    private float[] labelSize(AxisBase axis, String text, float rotation) {
        textPaint.setTextSize(axis.textSize);
        textPaint.setTypeface(axis.typeface);
        float width = textPaint.measureText(text);
        float height = textPaint.getTextSize();
        double angle = Math.toRadians(rotation);
        return new float[]{
                (float) (Math.abs(width * Math.cos(angle)) + Math.abs(height * Math.sin(angle))),
                (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)))};
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.enabled || !axis.drawLabels || axis.position != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0;
        }
        float width = 0;
        for (float value : axis.labelValues) {
            width = Math.max(width, labelSize(axis, axis.label(value), 0)[0]);
        }
        return width + axis.xOffset * 2;
    }

    private float xAxisHeight() {
        if (!xAxis.enabled || !xAxis.drawLabels) {
            return 0;
        }
        float height = 0;
        for (float value : xAxis.labelValues) {
            height = Math.max(height, labelSize(xAxis, xAxis.label(value), xAxis.labelRotationAngle)[1]);
        }
        return height + xAxis.yOffset;
    }

    private void calculateOffsets(Canvas canvas) {
        float base = Utils.convertDpToPixel(5f);
        float legendSpace = legendHeight(canvas, false);
        boolean legendTop = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP;
        float xHeight = xAxisHeight();
        boolean xTop = xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED;
        float left = base + extraLeft + yAxisWidth(axisLeft);
        float right = base + extraRight + yAxisWidth(axisRight);
        float top = base + extraTop + (xTop ? xHeight : 0) + (legendTop ? legendSpace : 0);
        float bottom = base + extraBottom + (xBottom ? xHeight : 0) + (legendTop ? 0 : legendSpace);
        viewPortHandler.setChartDimens(getWidth(), getHeight(), left, top, right, bottom);
        leftTransformer.prepare(xAxis.axisMinimum, xAxis.axisRange, axisLeft.axisMinimum, axisLeft.axisRange);
        rightTransformer.prepare(xAxis.axisMinimum, xAxis.axisRange, axisRight.axisMinimum, axisRight.axisRange);
        offsetsCalculated = true;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateAxes();
        calculateOffsets(canvas);
        RectF content = viewPortHandler.contentRect;
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        drawGrid(canvas, content);

        int save = canvas.save();
        canvas.clipRect(content.left, content.top - Utils.convertDpToPixel(2), content.right, content.bottom + Utils.convertDpToPixel(2));
        drawData(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);
        drawLabels(canvas, content);
        legendHeight(canvas, true);

        if (indicesToHighlight != null && indicesToHighlight.length > 0) {
            Highlight h = indicesToHighlight[0];
            IDataSet set = chartData.getDataSetByIndex(h.dataSetIndex);
            if (set != null && h.entryIndex < set.getEntryCount()) {
                Entry entry = set.getEntryForIndex(h.entryIndex);
                float[] point = {entry.getX(), entry.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(point);
                drawMarker(canvas, point[0], point[1], entry, h);
            }
        }
    }

    private void drawGrid(Canvas canvas, RectF content) {
        if (xAxis.enabled && xAxis.drawGridLines) {
            linePaint.setColor(xAxis.gridColor);
            for (float value : xAxis.labelValues) {
                float[] point = {value, 0};
                leftTransformer.pointValuesToPixel(point);
                if (point[0] >= content.left - 1 && point[0] <= content.right + 1) {
                    canvas.drawLine(point[0], content.top, point[0], content.bottom, linePaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.enabled && axis.drawGridLines) {
                linePaint.setColor(axis.gridColor);
                for (float value : axis.labelValues) {
                    float[] point = {0, value};
                    getTransformer(axis.getAxisDependency()).pointValuesToPixel(point);
                    canvas.drawLine(content.left, point[1], content.right, point[1], linePaint);
                }
            }
        }
        if (xAxis.enabled && xAxis.drawAxisLine) {
            linePaint.setColor(xAxis.axisLineColor);
            if (xAxis.position != XAxis.XAxisPosition.TOP && xAxis.position != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            }
            if (xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.TOP_INSIDE
                    || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(content.left, content.top, content.right, content.top, linePaint);
            }
        }
        if (axisLeft.enabled && axisLeft.drawAxisLine) {
            linePaint.setColor(axisLeft.axisLineColor);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.enabled && axisRight.drawAxisLine) {
            linePaint.setColor(axisRight.axisLineColor);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawLabels(Canvas canvas, RectF content) {
        if (xAxis.enabled && xAxis.drawLabels) {
            textPaint.setTextSize(xAxis.textSize);
            textPaint.setTypeface(xAxis.typeface);
            textPaint.setColor(xAxis.textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            boolean top = xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.BOTTOM_INSIDE;
            for (float value : xAxis.labelValues) {
                float[] point = {value, 0};
                leftTransformer.pointValuesToPixel(point);
                if (point[0] < content.left - 1 || point[0] > content.right + 1) {
                    continue;
                }
                String text = xAxis.label(value);
                float[] size = labelSize(xAxis, text, xAxis.labelRotationAngle);
                float x = point[0];
                if (xAxis.avoidFirstLastClipping) {
                    x = Math.max(size[0] / 2, Math.min(getWidth() - size[0] / 2, x));
                }
                float y = top ? content.top - xAxis.yOffset - size[1] / 2 : content.bottom + xAxis.yOffset + size[1] / 2;
                Rect bounds = new Rect();
                textPaint.getTextBounds("A", 0, 1, bounds);
                int save = canvas.save();
                canvas.rotate(xAxis.labelRotationAngle, x, y);
                canvas.drawText(text, x, y + bounds.height() / 2f, textPaint);
                canvas.restoreToCount(save);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.enabled || !axis.drawLabels) {
                continue;
            }
            textPaint.setTextSize(axis.textSize);
            textPaint.setTypeface(axis.typeface);
            textPaint.setColor(axis.textColor);
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean outside = axis.position == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            textPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? (outside ? content.left - axis.xOffset : content.left + axis.xOffset)
                    : (outside ? content.right + axis.xOffset : content.right - axis.xOffset);
            for (float value : axis.labelValues) {
                float[] point = {0, value};
                getTransformer(axis.getAxisDependency()).pointValuesToPixel(point);
                canvas.drawText(axis.label(value), x, point[1] + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            IDataSet set = chartData.getDataSetByIndex(k);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer transformer = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float[] point = {entry.getX(), entry.getY()};
                transformer.pointValuesToPixel(point);
                float distance = Math.abs(point[0] - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), k, i);
                }
            }
        }
        return best;
    }
}
