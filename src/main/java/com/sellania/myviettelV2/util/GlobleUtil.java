package com.sellania.myviettelV2.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for sizes set from code. Results are whole pixels, rounded to nearest.
 */
public class GlobleUtil {

    public static int convertDpToPixel(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int convertSpToPixel(float sp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
