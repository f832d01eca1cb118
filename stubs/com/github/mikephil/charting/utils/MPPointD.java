// Stand-in for com.github.mikephil.charting.utils.MPPointD (MPAndroidChart, not served; the app uses its shrunk names):
// a point of doubles, b is x and c is y; b(x, y) takes one from a small pool and c(point) gives it back.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointD {
    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();

    public double b;
    public double c;

    MPPointD(double x, double y) {
        this.b = x;
        this.c = y;
    }

    public static synchronized MPPointD b(double x, double y) {
        MPPointD point = POOL.poll();
        if (point == null) {
            return new MPPointD(x, y);
        }
        point.b = x;
        point.c = y;
        return point;
    }

    public static synchronized void c(MPPointD point) {
        if (point != null && POOL.size() < 16) {
            POOL.push(point);
        }
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + b + ", y: " + c;
    }
}
