// Stand-in for com.otaliastudios.cameraview.Size (cameraview 1.x, not served; the app reads its fields width
// and height): a size in pixels.
package com.otaliastudios.cameraview;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
