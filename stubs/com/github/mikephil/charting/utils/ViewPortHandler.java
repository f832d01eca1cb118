// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, not served; the app uses its shrunk
// names): the chart's size and the rectangle its data is drawn in. Fields: b content rectangle, c chart width, d chart
// height, i horizontal scale, j vertical scale (the stand-in does not zoom, so both stay 1). e(x) / f(x): x is not left
// of / not right of the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final RectF b = new RectF();
    public float c;
    public float d;
    public float i = 1f;
    public float j = 1f;
    float transX;
    float transY;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        c = width;
        d = height;
        b.set(left, top, width - right, height - bottom);
    }

    public boolean e(float x) {
        return b.left <= x + 1;
    }

    public boolean f(float x) {
        return b.right >= (int) (x * 100f) / 100f - 1;
    }

    // Moves the view so the given pixel point sits at the content rectangle's top left, as far as the scale allows.
    public void centerViewPort(float[] pixel, View view) {
        float maxX = (i - 1) * b.width();
        float maxY = (j - 1) * b.height();
        transX = Math.max(-maxX, Math.min(0, transX - (pixel[0] - b.left)));
        transY = Math.max(-maxY, Math.min(0, transY - (pixel[1] - b.top)));
        view.invalidate();
    }
}
