// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served; isDrawBarShadowEnabled()
// tells whether a shadow is drawn behind the bars): a bar chart drawn by its BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private BarChartRenderer renderer;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars = true;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    // Whether the x range takes in the whole of the first and last bar.
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    // Bars here are never stacked, so a highlight always takes the whole bar.
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    public BarData getBarData() {
        return chartData;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    @Override
    public void setData(BarData data) {
        super.setData(data);
        if (data != null) {
            renderer.initBuffers();
        }
    }

    @Override
    protected float xPadding() {
        return fitBars && chartData != null ? chartData.barWidth / 2f : 0;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        renderer.drawValues(canvas);
    }
}
