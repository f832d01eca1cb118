package com.jalrolix.cardscanner.utils;

import android.content.Context;

/**
 * Screen size as the camera and the decoder need it.
 */
public class ScreenUtils {

    /** Width of the screen in pixels, in the current orientation. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
