// Stand-in for com.github.mikephil.charting.interfaces.datasets.IDataSet (MPAndroidChart, not served; the app calls
// its shrunk names): a data set as the charts read it. Y() the axis it is drawn against, i() stop drawing its values,
// h() stop highlighting it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    YAxis.AxisDependency Y();

    void i();

    void h();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor(int index);

    int getValueTextColor(int index);

    float getValueTextSize();

    void setValueTextSize(float px);

    Typeface getValueTypeface();

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();
}
