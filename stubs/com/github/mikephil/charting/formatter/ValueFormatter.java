// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart, not served): turns a value into
// the text drawn for it; axes ask getAxisLabel, data values getFormattedValue. By default one decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter implements IAxisValueFormatter {
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private final DecimalFormat format = new DecimalFormat("#,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }
}
