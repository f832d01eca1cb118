// Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet (MPAndroidChart, not served):
// getBarShadowColor(), the colour of the shadow behind the bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet {

    int getBarShadowColor();

    @Override
    BarEntry getEntryForIndex(int index);
}
