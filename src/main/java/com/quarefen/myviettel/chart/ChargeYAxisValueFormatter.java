/*
 * Shows a Y axis value in thousands with a K suffix; 2500 becomes "2.5K".
 */
package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ChargeYAxisValueFormatter implements IAxisValueFormatter {


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        float fValue = value / 1000;
        return fValue + "K";
    }
}
