package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Shortens large values with a suffix: 950 shows as 950, 2500 as 2.5k, 3200000 as 3.2m and
 * 4000000000 as 4b.
 */
public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        double shown = value;
        int index = 0;
        while (Math.abs(shown) >= 1000 && index < SUFFIX.length - 1) {
            shown /= 1000;
            index++;
        }
        return format.format(shown) + SUFFIX[index];
    }
}
