// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart, not served; the app uses its shrunk names):
// entries with their look. Fields: a colours, b value text colours, e draw the entries' icons (entries here carry
// none), f value formatter, g value typeface, k draw values, l highlight on tap, p entries. Methods: v0(colour) one
// colour for all, l(dp) value text size, x0() recount min and max after the entries changed.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    public ArrayList<Integer> a = new ArrayList<>();
    public ArrayList<Integer> b = new ArrayList<>();
    public boolean e = true;
    public ValueFormatter f;
    public Typeface g;
    public boolean k = true;
    public boolean l = true;
    public List<T> p;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public DataSet(List<T> entries, String label) {
        this.p = entries != null ? entries : new ArrayList<>();
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
        x0();
    }

    public void v0(int color) {
        a.clear();
        a.add(color);
    }

    public void l(float dp) {
        valueTextSize = Utils.convertDpToPixel(dp);
    }

    public void x0() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T entry : p) {
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
    }

    @Override
    public YAxis.AxisDependency Y() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public void i() {
        k = false;
    }

    @Override
    public void h() {
        l = false;
    }

    @Override
    public int getEntryCount() {
        return p.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return p.get(index);
    }

    @Override
    public int getColor(int index) {
        return a.isEmpty() ? Color.BLACK : a.get(index % a.size());
    }

    @Override
    public int getValueTextColor(int index) {
        return b.isEmpty() ? Color.BLACK : b.get(index % b.size());
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float px) {
        valueTextSize = px;
    }

    @Override
    public Typeface getValueTypeface() {
        return g;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return f != null ? f : ValueFormatter.DEFAULT;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return k;
    }

    @Override
    public boolean isHighlightEnabled() {
        return l;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
