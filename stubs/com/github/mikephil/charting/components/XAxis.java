// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, not served; the app sets its shrunk
// fields): the horizontal axis; I label rotation in degrees, J where the labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public float I;
    public XAxisPosition J = XAxisPosition.BOTTOM;
}
