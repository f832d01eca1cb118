// Stand-in for com.github.mikephil.charting.buffer.BarBuffer (MPAndroidChart, not served; members named as in
// MPAndroidChart): the corners of a data set's bars, four floats a bar (left, top, right, bottom) in field buffer.
// inverted draws the bars downwards (upside-down axis), barWidth is the bar width in x units; feed(set) fills the buffer
// from the set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    public boolean inverted;
    public float barWidth = 1f;
    private final float phaseY;

    public BarBuffer(int size, float phaseY) {
        this.buffer = new float[size];
        this.phaseY = phaseY;
    }

    public void feed(IBarDataSet set) {
        int count = set.getEntryCount();
        if (buffer.length != count * 4) {
            buffer = new float[count * 4];
        }
        float half = barWidth / 2f;
        for (int k = 0; k < count; k++) {
            BarEntry entry = set.getEntryForIndex(k);
            float y = entry.getY() * phaseY;
            float top = y >= 0 ? y : 0;
            float bottom = y >= 0 ? 0 : y;
            if (inverted) {
                float swap = top;
                top = bottom;
                bottom = swap;
            }
            buffer[k * 4] = entry.getX() - half;
            buffer[k * 4 + 1] = top;
            buffer[k * 4 + 2] = entry.getX() + half;
            buffer[k * 4 + 3] = bottom;
        }
    }
}
