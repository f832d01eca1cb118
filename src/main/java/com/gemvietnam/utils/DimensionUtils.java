package com.gemvietnam.utils;

import android.content.Context;

/**
 * Conversions between dp and pixels.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
