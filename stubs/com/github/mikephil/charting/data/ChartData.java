// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, not served; members named as in
// MPAndroidChart): a chart's data sets (field dataSets). notifyDataChanged() recount after a change, addDataSet(set),
// getDataSetByIndex(index), getDataSetCount(), setValueTextSize(dp) value text size of every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    public List<T> dataSets;

    protected ChartData(List<T> sets) {
        this.dataSets = sets != null ? sets : new ArrayList<>();
    }

    public void notifyDataChanged() {
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).calcMinMax();
            }
        }
    }

    public void addDataSet(T set) {
        if (set != null) {
            dataSets.add(set);
        }
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void setValueTextSize(float dp) {
        for (T set : dataSets) {
            set.setValueTextSize(Utils.convertDpToPixel(dp));
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
