// Stand-in for com.otaliastudios.cameraview.Size (cameraview 1.x, not served; the app reads its shrunk fields a width,
// b height): a size in pixels.
package com.otaliastudios.cameraview;

public class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }
}
