/*
 * Maps an x-axis value to a label from the given list by truncating it to an index; out-of-range
 * values give an empty label.
 */
package com.quarefen.myviettel.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class MyXAxisValueFormatter implements IAxisValueFormatter {

  private List<String> list;

  public MyXAxisValueFormatter(List<String> list) {
    this.list = list;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    // The cast truncates toward zero, so 2.9 picks index 2.
    int temp = (int) value;
    String valueX = "";
    if (temp >= 0 && temp < list.size()) {
      valueX = list.get(temp);
    }

    return valueX;
  }
}
