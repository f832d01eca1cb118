package com.sellania.myviettel.helper;

import android.graphics.Bitmap;

import com.sellania.myviettel.model.FooterModel;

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
     * The bottom bar tabs shown when the server sends no footer config. The code picks the tab's
     * screen and its placeholder icon; there is no remote icon.
     */
    public static FooterModel getItemBottomTabTelecomDefault() {
        return new FooterModel("telecom", "Telecom", "telecom", null, null);
    }

    public static FooterModel getItemBottomTabVtPlusDefault() {
        return new FooterModel("viettel_plus", "Viettel++", "viettel_plus", null, null);
    }

    public static FooterModel getItemBottomBarHomeDefault() {
        return new FooterModel("home", "Home", "home", null, null);
    }

    public static FooterModel getItemBottomTabMallDefault() {
        return new FooterModel("vtshop", "Mall", "vtshop", null, null);
    }

    public static FooterModel getItemBottomTabTV360Default() {
        return new FooterModel("tv360", "TV360", "tv360", null, null);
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
