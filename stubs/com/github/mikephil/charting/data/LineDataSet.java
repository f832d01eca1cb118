// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served; members named as in
// MPAndroidChart): a line through its entries. Fields: circleRadius in px, lineWidth in px. setCircleColor(colour).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public float circleRadius = Utils.convertDpToPixel(4f);
    public float lineWidth = Utils.convertDpToPixel(1f);
    private int circleColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }
}
