/*
 * Holds one chart point: index, value, label, month and year.
 */
package com.quarefen.myviettel.chart;

public class ChargeHistoryChartData {

    public int index;
    public float value;
    public String xLabel;


    public String month;
    public String year;
}
