// Stand-in for com.github.mikephil.charting.utils.MPPointD (MPAndroidChart, not served; members named as in
// MPAndroidChart): a point of doubles; getInstance(x, y) takes one from a small pool and recycleInstance(point) gives it
// back.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointD {
    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static synchronized MPPointD getInstance(double x, double y) {
        MPPointD point = POOL.poll();
        if (point == null) {
            return new MPPointD(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static synchronized void recycleInstance(MPPointD point) {
        if (point != null && POOL.size() < 16) {
            POOL.push(point);
        }
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
