// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, not served; fields named as in
// MPAndroidChart): the horizontal axis; labelRotationAngle in degrees, position where the labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public float labelRotationAngle;
    public XAxisPosition position = XAxisPosition.BOTTOM;
}
