// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart, not served): a layout drawn over the
// chart at the highlighted entry, moved by getOffset(); subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart<?> chart) {
        this.chart = chart;
    }

    public Chart<?> getChartView() {
        return chart;
    }

    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    public void refreshContent(Entry entry, Highlight highlight) {
        measureAndLayout();
    }

    // Draws the marker at (x, y) plus its offset, kept inside the chart.
    public void draw(Canvas canvas, float x, float y) {
        MPPointF offset = getOffset();
        float left = x + offset.x;
        float top = y + offset.y;
        if (chart != null) {
            left = Math.max(0, Math.min(left, chart.getWidth() - getWidth()));
            top = Math.max(0, Math.min(top, chart.getHeight() - getHeight()));
        }
        int save = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
