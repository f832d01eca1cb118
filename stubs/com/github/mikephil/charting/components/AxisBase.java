// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served; the app uses its shrunk
// names): an axis. Fields: g label formatter, h grid colour, j axis line colour, r keep the first and last label inside
// the chart, s exactly i(n) labels, t draw grid lines, u draw the axis line, v draw labels, w labels centred between
// label positions, A extra space beyond the smallest and largest value (axis units), B/C minimum/maximum set by the
// caller, D maximum, E minimum, F range (the chart fills D, E and F when they are not set). Methods: g() minimum 0,
// h() labels only at whole numbers, i(n) label count.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter g;
    public int h = Color.GRAY;
    public int j = Color.GRAY;
    public boolean r;
    public boolean s;
    public boolean t = true;
    public boolean u = true;
    public boolean v = true;
    public boolean w;
    public float A;
    public boolean B;
    public boolean C;
    public float D;
    public float E;
    public float F;
    int labelCount = 6;
    boolean wholeNumbers;
    public float[] labelValues = new float[0];

    public void g() {
        B = true;
        E = 0f;
        F = Math.abs(D - E);
    }

    public void h() {
        wholeNumbers = true;
    }

    public void i(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public ValueFormatter getValueFormatter() {
        return g != null ? g : ValueFormatter.DEFAULT;
    }

    // Sets D, E and F from the data's range unless the caller fixed them, then picks the label values.
    public void calculate(float dataMin, float dataMax) {
        float min = B ? E : dataMin - A;
        float max = C ? D : dataMax + A;
        if (max - min == 0) {
            max += 1;
            min -= 1;
        }
        E = min;
        D = max;
        F = Math.abs(max - min);
        computeLabels();
    }

    protected void computeLabels() {
        int count = labelCount;
        if (s) {
            labelValues = new float[count];
            float step = F / (count - 1);
            for (int k = 0; k < count; k++) {
                labelValues[k] = E + step * k;
            }
        } else {
            double raw = F / (count - 1);
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double step = magnitude * (raw / magnitude > 5 ? 10 : raw / magnitude > 2 ? 5 : raw / magnitude > 1 ? 2 : 1);
            if (wholeNumbers && step < 1) {
                step = 1;
            }
            double first = Math.ceil(E / step) * step;
            int n = 0;
            for (double value = first; value <= D + step * 1e-6; value += step) {
                n++;
            }
            labelValues = new float[n];
            for (int k = 0; k < n; k++) {
                labelValues[k] = (float) (first + step * k);
            }
        }
        if (w && labelValues.length > 1) {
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
