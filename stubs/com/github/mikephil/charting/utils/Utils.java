// Stand-in for com.github.mikephil.charting.utils.Utils (MPAndroidChart, not served): convertDpToPixel,
// unit conversion for the chart stand-ins.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    // dp to pixels.
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
