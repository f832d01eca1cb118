// Stand-in for com.github.mikephil.charting.model.GradientColor (MPAndroidChart, not served): a gradient's
// startColor and endColor.
package com.github.mikephil.charting.model;

public class GradientColor {
    public int startColor;
    public int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
