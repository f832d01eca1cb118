// Stand-in for com.otaliastudios.cameraview.AspectRatio (cameraview 1.x, not served): a width to height ratio in
// lowest terms.
package com.otaliastudios.cameraview;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int a = Math.abs(x);
        int b = Math.abs(y);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a == 0 ? new AspectRatio(x, y) : new AspectRatio(x / a, y / a);
    }

    public float toFloat() {
        return y == 0 ? 0 : (float) x / y;
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
