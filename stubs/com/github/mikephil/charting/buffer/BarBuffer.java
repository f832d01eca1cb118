// Stand-in for com.github.mikephil.charting.buffer.BarBuffer (MPAndroidChart, not served; the app uses its shrunk
// names): the corners of a data set's bars, four floats a bar (left, top, right, bottom) in field b. d draws the bars
// downwards (upside-down axis), e is the bar width in x units; b(set) fills the buffer from the set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] b;
    public boolean d;
    public float e = 1f;
    private final float phaseY;

    public BarBuffer(int size, float phaseY) {
        this.b = new float[size];
        this.phaseY = phaseY;
    }

    public void b(IBarDataSet set) {
        int count = set.getEntryCount();
        if (b.length != count * 4) {
            b = new float[count * 4];
        }
        float half = e / 2f;
        for (int k = 0; k < count; k++) {
            BarEntry entry = set.getEntryForIndex(k);
            float y = entry.getY() * phaseY;
            float top = y >= 0 ? y : 0;
            float bottom = y >= 0 ? 0 : y;
            if (d) {
                float swap = top;
                top = bottom;
                bottom = swap;
            }
            b[k * 4] = entry.getX() - half;
            b[k * 4 + 1] = top;
            b[k * 4 + 2] = entry.getX() + half;
            b[k * 4 + 3] = bottom;
        }
    }
}
