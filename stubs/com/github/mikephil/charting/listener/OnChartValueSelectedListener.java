// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart, not served): told
// when a tap highlights an entry or clears the highlight.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
