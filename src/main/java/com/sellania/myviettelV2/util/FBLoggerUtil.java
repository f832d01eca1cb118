/*
 * Sends analytics events to the Facebook App Events SDK for screens, registrations and purchases,
 * with the event types and outcomes given as the string constants declared here. Callers get the
 * shared instance and pass an Android Context with the values for each event. Each logging method
 * builds a fresh logger and a Bundle of string parameters, then logs one event. Any exception is
 * caught and printed, so callers never see a logging failure. No state is kept between calls.
 */
package com.sellania.myviettelV2.util;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import strings.decoder;

public class FBLoggerUtil {
    public static final String TYPE_UNG_TIEN = "ung_tien";
    public static final String TYPE_NAP_TIEN = "nap_tien";
    public static final String TYPE_MUA_THE_CAO = "mua_the_cao";
    public static final String TYPE_XOA_LOI_NAP_THE = null;
    public static final String TYPE_NAP_CUOC_THE_CAO = "nap_cuoc_the_cao";
    public static final String TYPE_TRA_CUU_THE_CAO = "tra_cuu_the_cao";
    public static final String TYPE_NAP_TIEN_BANK_PLUS = "nap_tien_bank_plus";
    public static final String TYPE_NAP_TIEN_TK_VTPAY = null;
    public static final String TYPE_CHUYEN_TIEN = null;


    public static final String TYPE_UU_DAI_CUOC_DI_DONG = "uu_dai_cuoc_di_dong";
    public static final String TYPE_UU_DAI_DATA_DAY = "uu_dai_data_day";
    public static final String TYPE_UU_DAI_DATA_MONTH = "uu_dai_data_month";
    public static final String TYPE_UU_DAI_PHUT_GOI = "uu_dai_phut_goi";
    public static final String TYPE_UU_DAI_SMS = "uu_dai_sms";
    public static final String TYPE_UU_DAI_VIEN_THONG = null;

    public static final String TYPE_TAB_DANG_KY_CO_DINH = "tab_dang_ky_co_dinh";
    public static final String TYPE_TAB_DANG_KY_DI_DONG = "tab_dang_ky_di_dong";

    public static final String TYPE_GOI_CUOC_HOT = "goi_cuoc_hot";
    public static final String TYPE_GOI_CUOC_PERSONAL = "goi_cuoc_ca_nhan";
    public static final String TYPE_GOI_CUOC_DIY = "goi_cuoc_diy";
    public static final String TYPE_GOI_CUOC_DATA = "goi_cuoc_data";
    public static final String TYPE_GOI_CUOC_COMBO = "goi_cuoc_combo";
    public static final String TYPE_GOI_CUOC_THOAI_SMS = "goi_cuoc_thoai_sms";
    public static final String TYPE_GOI_CUOC_TANG = "goi_cuoc_tang";
    public static final String TYPE_GOI_CUOC_EVENT = null;

    public static final String TYPE_DANG_KY_DI_DONG = "dang_ky_di_dong";
    public static final String TYPE_DANG_KY_CO_DINH = "dang_ky_co_dinh";

    /**
     * Passed as fb_currency to logEventPurchase, which gives it to Currency.getInstance, so it
     * must be an ISO 4217 code such as this one.
     */
    public static final String FB_CURRENCY_VND = "VND";
    public static final String HOME_PAGE = "home_page";
    public static final String PURCHASE_SUCCESS = "purchase_success";
    public static final String PURCHASE_FAIL = "purchase_fail";
    public static final String PURCHASE_OPEN = "purchase_open";
    public static final String TRA_CUU_SUCCESS = "tra_cuu_success";
    public static final String TRA_CUU_FAIL = "tra_cuu_fail";
    public static final String XOA_LOI_SUCCESS = "xoa_loi_success";
    public static final String XOA_LOI_FAIL = "xoa_loi_fail";


    public static final String REGISTER_SUCCESS  = "register_success";
    public static final String REGISTER_FAIL  = "register_fail";

    /**
     * Sent as the parameter value in logEventOpenUtility.
     */
    public static final String TYPE_STANDARD = "Standard";

    static {
        // Runs once when the class is first initialized, so it has run before any constant or
        // method of this class is used.
        decoder.init(FBLoggerUtil.class, 25922, 25926);
    }


    private static FBLoggerUtil instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The instance
     * holds no fields, so every method's result depends only on its arguments.
     */
    public static FBLoggerUtil getFBLoggerUtil() {
        if (instance == null) {
            instance = new FBLoggerUtil();
        }
        return instance;
    }
    public void logEventViewContent(Context context, String fb_content_type, String fb_content_id) {
        try {
            // A new logger is made on each call from the given context, and none is cached.
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("fb_content_type", fb_content_type);
            parameters.putString("fb_content", fb_content_id);
            fBLogger.logEvent("fb_mobile_content_view", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void logViewedHomepage(Context context, String fb_content_id) {
        try {
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("fb_content", fb_content_id);
            // Logs the content id under the spent-credits event name, with no content-type
            // parameter.
            fBLogger.logEvent("fb_mobile_spent_credits", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as the two-argument overload, plus an fb_success value such as PURCHASE_SUCCESS or
     * TRA_CUU_FAIL.
     */
    public void logEventViewContent(Context context, String fb_content_type, String fb_content_id,String fb_success) {
        try {
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("fb_content_type", fb_content_type);
            parameters.putString("fb_content", fb_content_id);
            parameters.putString("fb_success", fb_success);
            fBLogger.logEvent("fb_mobile_content_view", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the registration method and its outcome (for example REGISTER_SUCCESS) as a
     * content-view event.
     */
    public void logEventRegistration(Context context, String fb_registration_method, String fb_true_false) {
        try {
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            parameters.putString("fb_registration_method", fb_registration_method);
            parameters.putString("fb_success", fb_true_false);
            fBLogger.logEvent("fb_mobile_content_view", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  
    public void logEventPurchase(Context context, String fb_spent_credits, String fb_content_id,
                                                String fb_true_false, String fb_currency, double fb_amount) {
        try {
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            // The first argument is stored as the content type, so callers pass a TYPE_ constant
            // here.
            parameters.putString("fb_content_type", fb_spent_credits);
            parameters.putString("fb_content", fb_content_id);
            parameters.putString("fb_success", fb_true_false);
            parameters.putString("fb_currency", fb_currency);
            // BigDecimal.valueOf uses the double's canonical string form, so 50000.0 becomes
            // 50000.0 with scale 1. A NaN or infinite amount throws NumberFormatException, which
            // is caught, and nothing is logged.
            BigDecimal bd_fb_amount = BigDecimal.valueOf(fb_amount);

            // An unknown code throws IllegalArgumentException and a null code throws
            // NullPointerException. Either one is caught below, so the purchase is silently not
            // logged.
            Currency currency = Currency.getInstance(fb_currency);
            // The amount and Currency go to logPurchase as separate arguments, while the currency
            // code is also kept in the parameter bundle.
            fBLogger.logPurchase(bd_fb_amount, currency, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns on APP_EVENTS logging on every call before logging; adding it again changes nothing.
     */
    public void logEventOpenUtility(Context context){
        try {
            // These SDK settings are process-wide, so after one call they stay on for every later
            // event from any method here.
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            AppEventsLogger fBLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            // The key is the spent-credits name, and its value is TYPE_STANDARD, logged under the
            // content-view event.
            parameters.putString("fb_mobile_spent_credits", TYPE_STANDARD);
            fBLogger.logEvent("fb_mobile_content_view", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
