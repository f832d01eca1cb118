// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served): barWidth, the bar width in x
// units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public float barWidth = 0.85f;

    public BarData() {
        super(new ArrayList<>());
    }

    public BarData(IBarDataSet... sets) {
        super(new ArrayList<>(Arrays.asList(sets)));
    }

    public BarData(List<IBarDataSet> sets) {
        super(sets);
    }
}
