/*
 * Turns X axis positions into date labels. The float position is truncated to an index into the
 * date list, an index outside the list gives an empty label, and an entry inside it is passed
 * through DateTimeUtils to change it from one decoded date pattern to another.
 */
package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

import strings.decoder;

public class DayAxisValueFormatter implements IAxisValueFormatter {
    private List<String> mDates;
    private BarLineChartBase<?> mChart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart, List<String> dates) {
        this.mChart = chart;
        this.mDates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int intValue = (int) value;
        if (intValue < 0 || intValue >= mDates.size()) {
            return "";
        } else {
            return DateTimeUtils.convertDateStringToDateString(mDates.get(intValue), decoder.decode(11852), decoder.decode(11853));
        }
    }
}
