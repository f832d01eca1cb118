// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, not served; members named
// as in MPAndroidChart): the chart's size and the rectangle its data is drawn in. Fields: contentRect, chartWidth,
// chartHeight, scaleX and scaleY (the stand-in does not zoom, so both stay 1). isInBoundsLeft(x) / isInBoundsRight(x):
// x is not left of / not right of the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;
    public float scaleX = 1f;
    public float scaleY = 1f;
    float transX;
    float transY;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(left, top, width - right, height - bottom);
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return contentRect.right >= (int) (x * 100f) / 100f - 1;
    }

    // Moves the view so the given pixel point sits at the content rectangle's top left, as far as the scale allows.
    public void centerViewPort(float[] pixel, View view) {
        float maxX = (scaleX - 1) * contentRect.width();
        float maxY = (scaleY - 1) * contentRect.height();
        transX = Math.max(-maxX, Math.min(0, transX - (pixel[0] - contentRect.left)));
        transY = Math.max(-maxY, Math.min(0, transY - (pixel[1] - contentRect.top)));
        view.invalidate();
    }
}
