// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart, not served; the app calls its shrunk
// names): converts between chart values and pixels for one axis pair. g(points) turns x,y value pairs into pixels in
// place; a(x, y) gives the pixel of a value; d(px, py, out) gives the value at a pixel.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1;
    private float yMin;
    private float yRange = 1;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange > 0 ? xRange : 1;
        this.yMin = yMin;
        this.yRange = yRange > 0 ? yRange : 1;
    }

    private float px(float x) {
        return viewPort.b.left + viewPort.transX + (x - xMin) / xRange * viewPort.b.width() * viewPort.i;
    }

    private float py(float y) {
        return viewPort.b.bottom + viewPort.transY - (y - yMin) / yRange * viewPort.b.height() * viewPort.j;
    }

    public void g(float[] points) {
        for (int k = 0; k + 1 < points.length; k += 2) {
            points[k] = px(points[k]);
            points[k + 1] = py(points[k + 1]);
        }
    }

    public MPPointD a(float x, float y) {
        return MPPointD.b(px(x), py(y));
    }

    public void d(float px, float py, MPPointD out) {
        out.b = xMin + (px - viewPort.b.left - viewPort.transX) / (viewPort.b.width() * viewPort.i) * xRange;
        out.c = yMin + (viewPort.b.bottom + viewPort.transY - py) / (viewPort.b.height() * viewPort.j) * yRange;
    }
}
