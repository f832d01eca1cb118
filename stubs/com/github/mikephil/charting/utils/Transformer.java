// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart, not served; members named
// as in MPAndroidChart): converts between chart values and pixels for one axis pair. pointValuesToPixel(points) turns
// x,y value pairs into pixels in place; getPixelForValues(x, y) gives the pixel of a value; getValuesByTouchPoint(px,
// py, out) gives the value at a pixel.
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
        return viewPort.contentRect.left + viewPort.transX + (x - xMin) / xRange * viewPort.contentRect.width() * viewPort.scaleX;
    }

    private float py(float y) {
        return viewPort.contentRect.bottom + viewPort.transY - (y - yMin) / yRange * viewPort.contentRect.height() * viewPort.scaleY;
    }

    public void pointValuesToPixel(float[] points) {
        for (int k = 0; k + 1 < points.length; k += 2) {
            points[k] = px(points[k]);
            points[k + 1] = py(points[k + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(px(x), py(y));
    }

    public void getValuesByTouchPoint(float px, float py, MPPointD out) {
        out.x = xMin + (px - viewPort.contentRect.left - viewPort.transX) / (viewPort.contentRect.width() * viewPort.scaleX) * xRange;
        out.y = yMin + (viewPort.contentRect.bottom + viewPort.transY - py) / (viewPort.contentRect.height() * viewPort.scaleY) * yRange;
    }
}
