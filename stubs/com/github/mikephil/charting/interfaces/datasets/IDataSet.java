// Stand-in for com.github.mikephil.charting.interfaces.datasets.IDataSet (MPAndroidChart, not served): a data set as
// the charts read it. getAxisDependency() the axis it is drawn against, disableDrawValues() stop drawing its values,
// disableHighlight() stop highlighting it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    YAxis.AxisDependency getAxisDependency();

    void disableDrawValues();

    void disableHighlight();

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
