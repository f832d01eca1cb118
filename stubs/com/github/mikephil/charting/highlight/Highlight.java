// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart, not served; the app reads its shrunk
// field f): a highlighted entry: its x and y value, the index of its data set (f) and its index in that set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float a;
    public final float b;
    public final int f;
    public final int g;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex) {
        this.a = x;
        this.b = y;
        this.f = dataSetIndex;
        this.g = entryIndex;
    }

    public float getX() {
        return a;
    }

    public float getY() {
        return b;
    }

    public int getDataSetIndex() {
        return f;
    }
}
