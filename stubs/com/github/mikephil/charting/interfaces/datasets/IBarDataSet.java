// Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet (MPAndroidChart, not served; the app
// calls its shrunk name j0, the colour of the shadow behind the bars).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet {

    int j0();

    @Override
    BarEntry getEntryForIndex(int index);
}
