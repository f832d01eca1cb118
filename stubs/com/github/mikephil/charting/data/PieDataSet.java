// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served): slices with their look.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
