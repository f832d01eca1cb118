// Stand-in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart, not served): how far the chart's
// entry animation has gone on each axis (the stand-in does not animate entries, so both phases stay 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
