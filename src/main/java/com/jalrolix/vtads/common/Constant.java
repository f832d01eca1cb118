/*
 * Shared constants for the ads code: preference file and key names, mode and feature id strings,
 * popup event codes, and the ShowPosition and ShowType enums that carry explicit int codes.
 * Several String fields start as null, and each class's static block calls decoder.decode with
 * that class and a pair of numbers when the class is first initialised. CERT_INFO holds host
 * patterns paired with sha256-prefixed values, and dpToPx converts density-independent pixels
 * through a helper.
 */
package com.jalrolix.vtads.common;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.input.key.StringListHelpers;

import strings.decoder;

public class Constant {
    // Fields initialised to null are filled in by the decoder in the static block below
    public static final String KEY_SHARE_PREFERENCES_ADS = null;
    public static final String KEY_SHARE_PREFERENCES_IMEI = "KEY_SHARE_PREFERENCES_IMEI";
    /**
     * Because null is not a compile-time constant, javac does not inline the null-initialised
     * fields into callers, unlike the literal ones such as GET_DATE; callers read these fields
     * when their code runs.
     */
    public static final String KEY_SHARE_PREFERENCES_ADS_BY_DAY = null;
    /**
     * SharedPref uses the NOT_LOGIN keys as they are. It passes the LOGIN keys, with the isdn, to
     * CommonHelpers.concat to build the stored key.
     */
    public static final String KEY_SHARE_PREFERENCES_ADS_RESPONSE_NOT_LOGIN = "KEY_SHARE_PREFERENCES_ADS_RESPONSE_NOT_LOGIN";
    public static final String KEY_SHARE_PREFERENCES_ADS_RESPONSE_LOGIN = "KEY_SHARE_PREFERENCES_ADS_RESPONSE_LOGIN";
    public static final String KEY_SHARE_PREFERENCES_TIME_CALL_API_NOT_LOGIN = "KEY_SHARE_PREFERENCES_TIME_CALL_API_NOT_LOGIN";
    public static final String KEY_SHARE_PREFERENCES_TIME_CALL_API_LOGIN = "KEY_SHARE_PREFERENCES_TIME_CALL_API_LOGIN";
    public static final String KEY_SHAREDPREF_RESPONSE_ADS = "KEY_SHAREDPREF_RESPONSE_ADS";

    public static final String GET_IMEI = null;
    public static final String GET_DATE = "GET_DATE_VIETTEL_ADS";

    /**
     * Each row is a two-element array holding a host pattern and then a value prefixed with
     * "sha256/". The array is assigned in the static block after decoder.decode returns.
     */
    public static String[][] CERT_INFO;

    static {
        // Runs once, during Constant's class initialisation, which the JVM completes before
        // another class can read any static member.
        decoder.decode(Constant.class, 42351, 42353);
        CERT_INFO = new String[][] {
                new String[] { "*.carrier.example", "sha256/q+s5NZ88oOPtGAPYAVrKZKGwST1yNX5ym6FDm6TqdGA=" },
                new String[] { "*.carrier.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=" }
        };
    }

    /**
     * Uses the screen's measured horizontal dpi (xdpi) together with the 160 dpi baseline
     * DENSITY_DEFAULT, not the density bucket, so results can differ slightly from
     * TypedValue-based conversion. The arithmetic itself is done in StringListHelpers.dpToPx.
     */
    public static int dpToPx(Context context, int dp) {
        return StringListHelpers.dpToPx(context.getResources().getDisplayMetrics().xdpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * The event codes are strings, "0" for dismiss and "1" for click, so compare them with equals
     * rather than as numbers.
     */
    public static class MVEventPopup {

        /* Dismiss popup */
        public static final String EVENT_POPUP_DISMISS = "0";

        /* Click popup */
        public static final String EVENT_POPUP_CLICK = "1";
    }

    public static class MVKeysBundle {

        /* Popup token */
        public static final String BUNDLE_POPUP_TOKEN = "popup_token";
    }

    /**
     * The non-null values match the JSON keys of AdsDataResponse.Data: home, banner_hot,
     * screen_video and install_app. MODE_REGISTER_POPUP starts null, and this class's own static
     * block calls the decoder.
     */
    public static class AdsMode {

        /* Home screen */
        public static final String MODE_HOME = "home";

        /* Banner hot */
        public static final String MODE_BANNER_HOT = "banner_hot";

        /* Register popup */
        public static final String MODE_REGISTER_POPUP = null;

        /* Screen video */
        public static final String MODE_SCREEN_VIDEO = "screen_video";

        /* Install app */
        public static final String MODE_INSTALL_APP = "install_app";

        public static final String MODE_UNKNOWN = "unknown";

        static {
            // Nested static classes initialise separately. Touching AdsMode runs only this block,
            // not Constant's outer static block, and the reverse also holds.
            decoder.decode(AdsMode.class, 16841, 16841);
        }
    }

    /**
     * Some ids share a value. The first two fields hold the same string, and TAB_SHOP equals
     * FEATURE_TAB_SHOP, so an equals check cannot tell either pair apart.
     */
    public static class FeatureId {
        public static final String FEATURE_VIETTEL_ID_HOME = "viettel_id_home";
        public static final String VIETTEL_ID_HOME = "viettel_id_home";

        public static final String TAB_HOME = "tab_home";

        public static final String TAB_DICH_VU = "tab_dich_vu";
        public static final String TAB_CUOC_HOT = "goi_cuoc_hot";
        public static final String TAB_CUOC_COMBO = "goi_cuoc_combo";
        public static final String TAB_CUOC_DATA = "goi_cuoc_data";
        public static final String TAB_CUOC_THOAI_SMS = "goi_cuoc_thoai_sms";

        public static final String TAB_SHOP = "tab_shop";

        public static final String NAP_TIEN = "nap_tien";
        public static final String NAP_VTPAY = "nap_vtpay";
        public static final String NAP_BANK_PLUS = "nap_bank_plus";
        public static final String NAP_THE_CAO = "nap_the_cao";
        public static final String CHUYEN_TIEN = "chuyen_tien";
        public static final String TRA_CUOC = "tra_cuoc";
        public static final String MUA_THE_CAO = null;
        public static final String THONG_TIN_KHACH_HANG = null;

        public static final String THONG_TIN_UU_DAI = "thong_tin_uu_dai";
        public static final String FEATURE_MY_CLIP = "my_clip";
        public static final String FEATURE_TAB_SHOP = "tab_shop";
        public static final String FEATURE_DANG_KY_GOI_THANH_CONG = "dang_ky_goi_thanh_cong";
        public static final String FEATURE_DANG_KY_VAS_SUCCESS = "dang_ky_goi_vas_thanh_cong";
        public static final String FEATURE_NAP_TIEN_THANH_CONG = "nap_tien_thanh_cong";
        public static final String FEATURE_DOI_UU_DAI_VIEN_THONG_THANH_CONG = null;

        public static final String FEATURE_TAB_GOI_CUOC = "tab_goi_cuoc";

        static {
            // Same per-class initialisation as in AdsMode, with its own pair of numbers; it runs
            // on the first use of FeatureId.
            decoder.decode(FeatureId.class, 17740, 17742);
        }
    }


    /**
     * Popup show positions.
     */
    public enum ShowPosition {

        /* Popup show in top of screen */
        TOP(2),

        /* Popup show in bottom of screen */
        BOTTOM(3),

        /* Popup show in center of screen */
        CENTER(4),

        /* Popup show full screen */
        FULL(1);

        /**
         * An explicit code, not the ordinal. TOP has ordinal 0 but value 2, and FULL, declared
         * last with ordinal 3, has value 1, so compare or store getValue(), never ordinal(). No
         * constant uses 0.
         */
        private final int mPosition;

        ShowPosition(int position) {
            mPosition = position;
        }

        public int getValue() {
            return mPosition;
        }
    }

    /**
     * Show type support.
     */
    public enum ShowType {
        /* Popup show by frequency */
        FREQUENCY(1),

        /* Popup show by session */
        SESSION(2),

        /* Popup show always */
        ALWAYS(3);

        /**
         * Here getValue() happens to equal ordinal() + 1 (FREQUENCY 1, SESSION 2, ALWAYS 3). The
         * mapping is explicit, though, so reordering the constants keeps the codes.
         */
        private final int mType;

        ShowType(int type) {
            mType = type;
        }

        public int getValue() {
            return mType;
        }
    }
}
