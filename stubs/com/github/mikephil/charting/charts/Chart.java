// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart, not served; members named after MPAndroidChart's):
// the base of the chart views, a ViewGroup (the app passes a chart as a layout parent to inflate): data, "no data" text, description, legend, highlighting by tap and a marker view.
// Fields: chartData, offsetsCalculated sizes worked out, indicesToHighlight highlighted entries, touchState (its
// lastHighlighted: the last tapped highlight), viewPortHandler, jobs waiting for the view to get its size. Methods:
// highlightValue(highlight, tell listener) highlight or clear, notifyDataSetChanged() take in changed data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends ViewGroup {

    public static class TouchState {
        public Highlight lastHighlighted;
    }

    public T chartData;
    public boolean offsetsCalculated;
    public Highlight[] indicesToHighlight;
    public final TouchState touchState = new TouchState();
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public final ArrayList<Runnable> jobs = new ArrayList<>();
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ChartAnimator animator = new ChartAnimator();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected MarkerView marker;
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTap = true;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    private String noDataText = "No chart data available.";
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        chartData = data;
        offsetsCalculated = false;
        indicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return chartData;
    }

    public void notifyDataSetChanged() {
        if (chartData != null) {
            chartData.notifyDataChanged();
        }
        offsetsCalculated = false;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = Utils.convertDpToPixel(dp);
    }

    public void setExtraTopOffset(float dp) {
        extraTop = Utils.convertDpToPixel(dp);
    }

    public void setExtraRightOffset(float dp) {
        extraRight = Utils.convertDpToPixel(dp);
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = Utils.convertDpToPixel(dp);
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && chartData != null) {
            IDataSet set = chartData.getDataSetByIndex(highlight.dataSetIndex);
            if (set != null && highlight.entryIndex >= 0 && highlight.entryIndex < set.getEntryCount()) {
                entry = set.getEntryForIndex(highlight.entryIndex);
            }
        }
        indicesToHighlight = entry == null ? null : new Highlight[]{highlight};
        touchState.lastHighlighted = indicesToHighlight == null ? null : highlight;
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    protected boolean hasData() {
        return chartData != null && chartData.getEntryCount() > 0;
    }

    // The entry under a tap, or null.
    protected abstract Highlight highlightAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    if (highlightPerTap) {
                        Highlight h = highlightAt(event.getX(), event.getY());
                        boolean same = h != null && touchState.lastHighlighted != null && touchState.lastHighlighted.dataSetIndex == h.dataSetIndex && touchState.lastHighlighted.entryIndex == h.entryIndex;
                        highlightValue(same ? null : h, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offsetsCalculated = false;
        if (w > 0 && h > 0) {
            for (Runnable job : jobs) {
                post(job);
            }
            jobs.clear();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setTypeface(null);
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    protected void drawMarker(Canvas canvas, float x, float y, Entry entry, Highlight highlight) {
        if (marker == null) {
            return;
        }
        marker.refreshContent(entry, highlight);
        marker.draw(canvas, x, y);
    }

    private void drawDescription(Canvas canvas) {
        if (!description.enabled || description.text == null || description.text.isEmpty()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(description.textSize);
        textPaint.setTypeface(description.typeface);
        textPaint.setColor(description.textColor);
        canvas.drawText(description.text, getWidth() - description.xOffset, getHeight() - description.yOffset, textPaint);
    }

    // Height the legend takes at the bottom or top, drawing it when draw is set.
    protected float legendHeight(Canvas canvas, boolean draw) {
        if (!legend.enabled || chartData == null || chartData.getDataSetCount() == 0) {
            return 0;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(legend.textSize);
        textPaint.setTypeface(legend.typeface);
        float form = Utils.convertDpToPixel(legend.formSize);
        float height = Math.max(form, textPaint.getTextSize()) + legend.yOffset * 2;
        if (!draw) {
            return height;
        }
        float total = 0;
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            String label = chartData.getDataSetByIndex(k).getLabel();
            total += form + Utils.convertDpToPixel(3) + (label != null ? textPaint.measureText(label) : 0) + Utils.convertDpToPixel(legend.xEntrySpace);
        }
        float x = legend.horizontalAlignment == Legend.LegendHorizontalAlignment.LEFT ? legend.xOffset
                : legend.horizontalAlignment == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - legend.xOffset - total : (getWidth() - total) / 2f;
        float middle = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? height / 2f : getHeight() - height / 2f;
        for (int k = 0; k < chartData.getDataSetCount(); k++) {
            IDataSet set = chartData.getDataSetByIndex(k);
            textPaint.setColor(set.getColor(0));
            if (legend.form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, middle, form / 2, textPaint);
            } else if (legend.form != Legend.LegendForm.NONE && legend.form != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, middle - form / 2, x + form, middle + form / 2, textPaint);
            }
            x += form + Utils.convertDpToPixel(3);
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                textPaint.setColor(legend.textColor);
                canvas.drawText(label, x, middle + textPaint.getTextSize() / 3, textPaint);
                x += textPaint.measureText(label);
            }
            x += Utils.convertDpToPixel(legend.xEntrySpace);
        }
        return height;
    }
}
