package com.minedor;

import android.content.res.Resources;

/**
 * Unit conversion for the call screens' layout code.
 */
public final class UIHelper {

    private UIHelper() {
    }

    /**
     * Density-independent pixels to pixels, with the display's density.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
