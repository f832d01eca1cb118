// Stand-in for com.github.mikephil.charting.model.GradientColor (MPAndroidChart, not served; the app reads its shrunk
// fields): a gradient's start (a) and end (b) colour.
package com.github.mikephil.charting.model;

public class GradientColor {
    public int a;
    public int b;

    public GradientColor(int startColor, int endColor) {
        this.a = startColor;
        this.b = endColor;
    }
}
