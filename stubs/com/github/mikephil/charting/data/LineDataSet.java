// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served; the app uses its shrunk
// names): a line through its entries. Fields: y circle radius in px, C line width in px. B0(colour) circle colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public float y = Utils.convertDpToPixel(4f);
    public float C = Utils.convertDpToPixel(1f);
    private int circleColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void B0(int color) {
        circleColor = color;
    }

    @Override
    public float getLineWidth() {
        return C;
    }

    @Override
    public float getCircleRadius() {
        return y;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }
}
