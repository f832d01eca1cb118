package com.jalrolix.cardscanner.utils;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
