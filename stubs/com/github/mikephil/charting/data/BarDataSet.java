// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart, not served): bars with their look;
// getBarShadowColor() is the colour of the shadow behind the bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int shadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getBarShadowColor() {
        return shadowColor;
    }
}
