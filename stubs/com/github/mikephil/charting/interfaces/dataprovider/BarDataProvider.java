// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider (MPAndroidChart, not served; the
// app calls its shrunk names): what a bar renderer reads from its chart. d(axis) the axis' transformer, e(axis) whether
// the axis is upside down, c() whether a shadow is drawn behind the bars.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {

    Transformer d(YAxis.AxisDependency axis);

    boolean e(YAxis.AxisDependency axis);

    BarData getBarData();

    boolean c();

    boolean isDrawValueAboveBarEnabled();

    int getMaxVisibleCount();
}
