// Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, not served): a pie chart's one data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet set) {
        super(new ArrayList<>());
        addDataSet(set);
    }
}
