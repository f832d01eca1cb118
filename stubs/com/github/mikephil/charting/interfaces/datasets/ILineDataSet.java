// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart, not served): a line
// data set as the line chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();
}
