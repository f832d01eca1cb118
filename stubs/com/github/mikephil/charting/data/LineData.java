// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, not served): a line chart's data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<ILineDataSet> sets) {
        super(sets);
    }
}
