/*
 * Converts chart x values into screen pixels through the left or right axis transformer of an
 * MPAndroidChart LineChart. Each helper asks the transformer for one point and keeps only its x or
 * y coordinate, so results follow the chart's current zoom and offsets.
 */
package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public class LineChartUtils {
    private LineChartUtils() {
    }

    /**
     * Trả về khoảng cách 2 chart (tính theo pixcel)
     */
    public static int getGroupWidth(LineChart lineChart) {
        // The gap between the pixels for x = 1 and x = 2 is the width of one x step; e.g. 120 px
        // and 180 px give 60.
        int start = percentToPixcel(lineChart, 1);
        int end = percentToPixcel(lineChart, 2);
        return end - start;

    }

    public static float getLineWidthInPixel(LineChart lineChart) {
        return (float) lineChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(10, 0).x;
    }

    public static int getLineHeightInPixel(LineChart lineChart) {
        // Maps the corner at both axis minimums, so the y part is the pixel row of the plot's
        // lowest value.
        return (int) lineChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(lineChart.getXAxis().axisMinimum, lineChart.getAxisLeft().axisMinimum).y;
    }

    /**
     * Convert percent sang Pixcel(đơn vị tọa độ)
     */
    public static int percentToPixcel(LineChart lineChart, float value) {
        return (int) lineChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(value, 0).x;
    }

    /**
     * Convert percent sang Pixcel(đơn vị tọa độ)
     */
    public static int percentToPixcelHorizontal(LineChart lineChart, float value) {
        return (int) lineChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(value, 0).x;
    }
}
