/*
 * Turns an x-axis value into a month label by rounding it to the nearest list index; values
 * outside the list give an empty label.
 */
package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class MonthAxisValueFormatter implements IAxisValueFormatter {

  private List<String> mMonths;

  private BarLineChartBase<?> mChart;

  public MonthAxisValueFormatter(BarLineChartBase<?> chart, List<String> monthList) {
    this.mChart = chart;
    this.mMonths = monthList;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    // Adding 0.5 before flooring rounds to nearest, so 1.4 gives index 1 and 1.6 gives index 2.
    int k = (int) Math.floor(value + 0.5);
    String s = "";
    if (k >= 0 && k < mMonths.size()) {
      s = mMonths.get(k);
    }
    return s;
  }

}
