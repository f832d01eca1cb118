package com.milatro.video;

/**
 * A video frame size in pixels, with the standard sizes a call can ask for.
 */
public class VideoDimensions {
    public static final VideoDimensions CIF_VIDEO_DIMENSIONS = new VideoDimensions(352, 288);
    public static final VideoDimensions WVGA_VIDEO_DIMENSIONS = new VideoDimensions(800, 480);
    public static final VideoDimensions HD_720P_VIDEO_DIMENSIONS = new VideoDimensions(1280, 720);
    public static final VideoDimensions HD_1080P_VIDEO_DIMENSIONS = new VideoDimensions(1920, 1080);

    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
