/*
 * Holds app-wide constant values read by other classes: server base URLs, numeric and
 * single-letter service type codes, and the SharedPreferences file and key names used by
 * SharedPref. It also holds shared date formats, a default error message, display flags and
 * host/hash pairs. All fields are final except two SimpleDateFormat instances.
 */
package com.jalrolix.vtecommerce.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.strings.ngun;

public class Constants {

    public static final String DCOM = "3";

    public static final String BASE_SERVER_URL_SERVICE = "https://gateway.store.example/service-api/mobile.php/";
    public static final String BASE_SERVER_URL = "https://api.store.example/";
    public static final String DEBUG = null;
    public static final String BUILD_CONFIG_CLASS_NAME = "com.sellania.myviettel.BuildConfig";

    public static final String PSTN = "P";

    public static final String DEFAULT_VALUE_VERSION_NAME = "1.1.1";

    /**
     * TYPE_SERVICE_MOBILE_PAY and TYPE_SERVICE_CODINH share the value 0, so a check against either
     * one also matches the other.
     */
    public static final int TYPE_SERVICE_MOBILE_PAY = 0;
    public static final int TYPE_SERVICE_DIGITAL = 3;
    public static final int TYPE_SERVICE_PTSN = 2;
    public static final int TYPE_SERVICE_OTHER = 4;
    public static final int TYPE_SERVICE_ADSL_FTTH = 1;
    public static final int TYPE_SERVICE_CODINH = 0;

    /**
     * Name of the preferences file SharedPref opens; the three keys below are the entries it reads
     * and writes.
     */
    public static final String KEY_SHARE_PREFERENCES_VT_ECOMMERCE = "KEY_SHARE_PREFERENCES_VT_ECOMMERCE";
    public static final String GET_IMEI = "GET_IMEI_VT_ECOMMERCE";
    public static final String GET_MAC = "GET_MAC_VT_ECOMMERCE";
    public static final String SEARCH_HISTORY_PREFIX = "VT_ECOMMERCE_SEARCH_HISTORY";

    public static final String MULTI_SCR = "U";
    public static final String NEXT_TV = "I";
    public static final String FTTH = "F";
    public static final String MOBILE = "1";
    public static final String SERVICE_TYPE_PRE_PAID = null;
    public static final String VERSION_NAME = "VERSION_NAME";
    public static final String VERSION_CODE = null;
    public static final String DEFAULT_VALUE_VERSION_CODE = "111";

    /**
     * Locale.ENGLISH keeps digits and separators fixed whatever the device locale. FORMAT_FULL
     * ends with a millisecond field and a numeric zone offset such as +0700. SimpleDateFormat is
     * not thread-safe, so use each shared instance from one thread at a time.
     */
    public static final SimpleDateFormat FORMAT_FULL = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
    public static SimpleDateFormat FORMAT_HHmm_ddMMyyyy = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH);
    public static SimpleDateFormat FORMAT_HHmmss_MMddyyyy = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.ENGLISH);
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String ADSL = null;
    public static final String HOME_PHONE = "2";
    public static final String ERROR_CODE_O = "ERROR_CODE_0";
    public static final String DEFAULT_MAIN_APP_ID = "com.sellania.vietteldiscovery";

    /**
     * Fallback error text, written in Vietnamese.
     */
    public static final String ERROR_MESSAGE = "Hệ thống đang lỗi. Quý khách vui lòng thử lại sau.";

    public static final String DOI_GOI_CUOC_CO_DINH = "doi_goi_cuoc_co_dinh";
    public static final String UNG_TIEN = "ung_tien";
    public static final String CHUYEN_TIEN = "chuyen_tien";
    public static final String BASE_SERVER_URL_MOCK = null;
    public static final String CHUYEN_TRA_SAU = "chuyen_tra_sau";
    public static final String DEFAULT_VALUE_BASE_SERVER_URL = "https://gateway.store.example/service-api/mobile.php/";
    public static final boolean isShowErrorDialog = false;
    public static final boolean isShowToast = true;
    /**
     * Each row pairs a host wildcard with a base64 SHA-256 hash in the sha256/ form. Both rows
     * name the same host pattern, which gives it two hashes.
     */
    public static final String[][] CERT_INFO = new String[][]{
            {"*.store.example", "sha256/q+s5NZ88oOPtGAPYAVrKZKGwST1yNX5ym6FDm6TqdGA="},
            {"*.store.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU="}
    };

    // native initialisation of the null-declared constants
    static {
        ngun.uaya(Constants.class, 17523, 17528);
    }
}
