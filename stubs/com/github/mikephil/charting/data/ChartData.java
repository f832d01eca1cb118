// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, not served; the app uses its shrunk
// names): a chart's data sets (field i). a() recount after a change, b(set) add a set, c(index) a set, d() how many
// sets, k(dp) value text size of every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    public List<T> i;

    protected ChartData(List<T> sets) {
        this.i = sets != null ? sets : new ArrayList<>();
    }

    public void a() {
        for (T set : i) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).x0();
            }
        }
    }

    public void b(T set) {
        if (set != null) {
            i.add(set);
        }
    }

    public T c(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    public int d() {
        return i.size();
    }

    public void k(float dp) {
        for (T set : i) {
            set.setValueTextSize(Utils.convertDpToPixel(dp));
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) {
            count += set.getEntryCount();
        }
        return count;
    }
}
