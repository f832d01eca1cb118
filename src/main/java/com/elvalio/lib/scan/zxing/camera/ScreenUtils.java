package com.elvalio.lib.scan.zxing.camera;

import android.content.Context;

public class ScreenUtils {

    /**
     * The screen's orientation as the configuration gives it: 1 portrait, 2 landscape.
     */
    public static int getRotation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
