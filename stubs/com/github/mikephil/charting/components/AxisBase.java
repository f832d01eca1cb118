// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served; members named after
// MPAndroidChart's): an axis. Fields: axisValueFormatter label formatter, gridColor, axisLineColor, avoidFirstLastClipping
// keep the first and last label inside the chart, forceLabels exactly setLabelCount(n) labels, drawGridLines,
// drawAxisLine, drawLabels, centerAxisLabels labels centred between label positions, spaceMinMax extra space beyond the
// smallest and largest value (axis units), customAxisMin/customAxisMax minimum/maximum set by the caller, axisMaximum,
// axisMinimum, axisRange (the chart fills these three when they are not set). Methods: setAxisMinimumToZero(),
// setGranularityToOne() labels only at whole numbers, setLabelCount(n).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter axisValueFormatter;
    public int gridColor = Color.GRAY;
    public int axisLineColor = Color.GRAY;
    public boolean avoidFirstLastClipping;
    public boolean forceLabels;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public boolean centerAxisLabels;
    public float spaceMinMax;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
    int labelCount = 6;
    boolean wholeNumbers;
    public float[] labelValues = new float[0];

    public void setAxisMinimumToZero() {
        customAxisMin = true;
        axisMinimum = 0f;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void setGranularityToOne() {
        wholeNumbers = true;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public ValueFormatter getValueFormatter() {
        return axisValueFormatter != null ? axisValueFormatter : ValueFormatter.DEFAULT;
    }

    // Sets D, E and F from the data's range unless the caller fixed them, then picks the label values.
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin - spaceMinMax;
        float max = customAxisMax ? axisMaximum : dataMax + spaceMinMax;
        if (max - min == 0) {
            max += 1;
            min -= 1;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
        computeLabels();
    }

    protected void computeLabels() {
        int count = labelCount;
        if (forceLabels) {
            labelValues = new float[count];
            float step = axisRange / (count - 1);
            for (int k = 0; k < count; k++) {
                labelValues[k] = axisMinimum + step * k;
            }
        } else {
            double raw = axisRange / (count - 1);
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = magnitude * (raw / magnitude > 5 ? 10 : raw / magnitude > 2 ? 5 : raw / magnitude > 1 ? 2 : 1);
            if (wholeNumbers && step < 1) {
                step = 1;
            }
            double first = Math.ceil(axisMinimum / step) * step;
            int n = 0;
            for (double value = first; value <= axisMaximum + step * 1e-6; value += step) {
                n++;
            }
            labelValues = new float[n];
            for (int k = 0; k < n; k++) {
                labelValues[k] = (float) (first + step * k);
            }
        }
        if (centerAxisLabels && labelValues.length > 1) {
            float half = (labelValues[1] - labelValues[0]) / 2f;
            for (int k = 0; k < labelValues.length; k++) {
                labelValues[k] += half;
            }
        }
    }

    public String label(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }
}
