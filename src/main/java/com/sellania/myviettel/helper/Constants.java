package com.sellania.myviettel.helper;

import android.graphics.Bitmap;

/**
 * Keys and settings shared by the app's screens.
 */
public final class Constants {

    /**
     * Preference key of the payment security flag from the server settings: 1 means payments carry
     * a checksum of the token.
     */
    public static final String KEY_SERCURITY_PAYMENT_FLAG = "KEY_SERCURITY_PAYMENT_FLAG";

    private Constants() {
    }

    /**
     * Settings of the image cache.
     */
    public static final class IMAGE_CACHE {
        public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;

        private IMAGE_CACHE() {
        }
    }
}
