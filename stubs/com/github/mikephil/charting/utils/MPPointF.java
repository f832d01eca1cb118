// Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart, not served): a point of floats.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
