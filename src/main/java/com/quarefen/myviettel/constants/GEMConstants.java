/*
 * Holds the string keys and small integer codes that the app uses for settings, preferences,
 * tracking events, bills and service types, grouped into nested classes and interfaces. Keys
 * written as literals are usable at once. Fields left null or without an initializer are filled
 * while their holder initializes, by a Decoder.loadStrings call that takes the holder's class and
 * a pair of numbers. Each holder that calls the loader does so from its own initialization.
 * Reading a nested type's field therefore does not run the outer class's load, and reading an
 * outer field does not run a nested type's load.
 */
package com.quarefen.myviettel.constants;

import strings.Decoder;

public class GEMConstants {

    /**
     * Most keys here are non-final, so any code may reassign them, and every read goes to the
     * field at run time. The final ones with literal values, such as the next line, are
     * compile-time constants copied into the classes that use them.
     */
    public static String GAME_DOMAIN = "GAME_DOMAIN";
    public static final String CONF_NOTIFICATION_SHOW_DURATION_APP = "conf_notification_show_duration_APP";
    public static String LIST_ACCOUNT_SUGGEST = "LIST_ACCOUNT_SUGGEST";
    public static String LOAD_WINDOW = "LOAD_WINDOW";
    public static String VAS = "VAS";
    public static String WINDOW = "WINDOW";
    public static String BLOCK_GOI_Y_TINH_NANG = "BLOCK_GOI_Y_TINH_NANG";
    public static String IS_MULTISIGIN = "isMultiSigin";
    public static String ALLOW_BUY_SIM_STAFF_USING_AI_IDENTIFY = "allow_buy_sim_staff_using_ai_identify";
    public static String FEATURE_VAS = "FEATURE_VAS";
    public static String BILL_MOBILE_CHECKOUT = "bill_mobile_checkout";
    public static String BILL_1800 = "bill_1800";
    public static String CLICK_REGISTER = "CLICK_REGISTER";
    public static String CLICK_UNREGISTER = "unregister";
    public static String CLICK_BANNER = "CLICK_BANNER";
    /**
     * With no initializer this field holds null until the static block below runs the loader.
     * Class initialization finishes before any outside read of a static field returns, so callers
     * see the loaded value.
     */
    public static String TOPUP_VTPAY;
    public static String HOT_CHARGE_VIETTEL_PAY;
    public static String DIDONG_PAYMENT_VIETTELPAY = "DIDONG_PAYMENT_VIETTELPAY";
    public static String CODINH_PAYMENT_VIETTELPAY = "CODINH_PAYMENT_VIETTELPAY";
    public static String SIGN_CONTRACT_TTTS = "SIGN_CONTRACT_TTTS";
    public static String ON_OFF_PHONE_CONTRACT;
    public static String LST_ISDN_XHH_BAN_GOI = "isdn_xhh_bangoi";
    public static String SHOW = "SHOW";
    public static String REGISTER_V2T = "REGISTER_V2T";
    public static String REGISTER_ISIGN = "REGISTER_ISIGN";
    //Key lưu message xhh bán gói
    public static String XHH_BAN_GOI;
    public static String XHH_BAN_GOI_LIST_ISDN = "XHH_BAN_GOI_LIST_ISDN";
    public static String KEY_CONFIG_E_SIM = "conf_change_esim";
    public static String KEY_CONFIG_GUIDE_ACTIVE_SIM = "KEY_CONFIG_GUIDE_ACTIVE_SIM";
    public static String FLAG_LOGIN_SCREEN_CONFIG = "FLAG_LOGIN_SCREEN_CONFIG";
    public static String KEY_TERM_PRIVACY = "terms_privacy_policy";
    public static String KEY_ENABLE_LOGIN_SOCIAL = "KEY_ENABLE_LOGIN_SOCIAL";
    public static String UU_DAI_VIEN_THONG_VIETTEL_PLUS;
    public static String XHH_RULE;
    public static String XHH_SHORT_DES;
    public static String GET_FMC_GROUP_RESPONSE;
    public static String FMC_GROUP_NO_DATA;

    public static String APP_BUTTON = "APP_BUTTON";
    public static String NOT_LOGIN_INVITE_FTTH_BENIFIT_INFORMATION = "not_login_invite_ftth_benifit_information";
    public static String INVITE_FTTH_BENIFIT_INFORMATION = "invite_ftth_benifit_information";
    public static String SHOW_PRIVILEGE_BONUS;
    public static String INFO_USER_VIETTEL_ID = "info_user_viettel_id";
    public static String STATUS_CONFIG_DISCOUNT_5 = "STATUS_CONFIG_DISCOUNT_5";
    public static String MESSAGE_CONFIG_DISCOUNT_5;
    public static String SHOW_VIETTEL_POLICY = "SHOW_VIETTEL_POLICY";
    public static String LINK_WEB_BAMBOO_DEFAULT;
    public static String LIST_CATEGORY_PREFERENTIAL = "list_category_preferential";
    public static String CONFIG_BANNER_VTID_SPIN = "config_banner_vtid_spin";
    public static String TRACK_LOG_GAMI;
    public static String SEARCH_HOME_PREFIX;
    public static final String CDT_DIDONG_TS = "cdt_didong_ts";
    public static String ENABLE_REGISTER_NEW_KIT = "enable_register_new_kit";
    public static String ENABLE_SIM_CTT_NOlOGIN = "enable_sim_ctt_nologin";
    public static String CDT_VTPAY_DISCOUNT = "CDT_VTPAY_DISCOUNT";
    public static String CHIET_KHAU_THANH_TOAN = "CHIET_KHAU_THANH_TOAN";
    public static String CONFIG_LIST_VOUCHER = "CONFIG_LIST_VOUCHER";
    public static String TOPUP_VTPAY_DISCOUNT = "TOPUP_VTPAY_DISCOUNT";
    public static String TOPUP_1800_DISCOUNT = "TOPUP_1800_DISCOUNT";
    public static String TOPUP_VTPAY_DISCOUNT_MUA_THE = "TOPUP_VTPAY_DISCOUNT_MUA_THE";
    public static String KEY_AUTOPAY;
    public static String KEY_AUTOPAY_SERVICES = "autopay_services";
    public static String KEY_AUTOPAY_PAYMENT_METHODS = "autopay_payment_methods";
    public static String KEY_AUTOPAY_ORDINAL = "autopay_ordinal";
    public static String KEY_AUTOPAY_MESSAGE = "autopay_message";
    public static String KEY_DISCOUNT_POPUP_ENABLE = "KEY_DISCOUNT_POPUP_ENABLE";
    public static String KEY_CONTACT_MESSAGE = "KEY_CONTACT_MESSAGE";
    public static final String CDT_VIETTEL_PAY = "CDT_VIETTEL_PAY";
    public static String KEY_COUNT_TIME_SHOW_UPDATE_TT08 = "KEY_COUNT_TIME_SHOW_UPDATE_TT08";
    public static String KEY_COUNT_SHOW_UPDATE_TT08 = "KEY_COUNT_SHOW_UPDATE_TT08";
    public static String KEY_REFRESH_FINGER_PRINT_IS_ENABLE = "KEY_REFRESH_FINGER_PRINT_IS_ENABLE";
    public static String VIETTEL_ID_PREFIX = "VIETTEL_ID_PREFIX";

    /**
     * These values end in an underscore, unlike the neighbouring keys, so they read as prefixes
     * rather than complete keys.
     */
    public static String KEY_SET_UP_FINGER = "KEY_SET_UP_FINGER_";
    public static String KEY_SET_UP_FINGER_CD = "KEY_SET_UP_FINGER_CD_";
    public static String KEY_SET_UP_ENABLE;
    public static String KEY_ACC_LOGIN_FINGER = "KEY_ACC_LOGIN_FINGER_";
    public static String KEY_ACC_LOGIN_FINGER_CD = "KEY_ACC_LOGIN_FINGER_CD_";
    public static String KEY_POINT_SELECT = "KEY_POINT_SELECT";
    public static String KEY_TAB_LOGIN = "KEY_TAB_LOGIN";
    public static String KEY_DISCOUNT_VTP;
    public static String NOEL_EVENT_FLAG;

    public static String KEY_FLAG_KHDN_BUY_SIM = "key_flag_khdn_buy_sim";
    public static String NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS = "FLAG_MINIGAME_NOEL_NOTI_VAS";

    public static String GET_LIST_ORDER_FIX_LINE;
    public static String AMOUNT_VTPAY = "AmountVtPay";

    public static String LIST_ACCOUNT_SUGGEST_OBJECT = "LIST_ACCOUNT_SUGGEST_OBJECT";

    //Kết quả đăng kí xhh bán gối
    public static String XHH_RESULT_REGISTER = "xhh_result_register";
    public static String GET_CODE_MYCHARGE_VTID = "code_myCharge_vtid";
    public static String SEARCH_HOME_DAY_HISTORY = "search_home_day_history";
    public static String SEARCH_HOME_SUGGEST_KEY_WORD = "search_home_suggest_key_word";
    public static String KEY_TERMS_OF_SIGNING_CONTRACT = "terms_of_signing_contract";
    public static String KEY_TERMS_OF_NOT_SIGNING_CONTRACT = "KEY_TERMS_OF_NOT_SIGNING_CONTRACT";
    public static String KEY_ENABLE_TAB_SHOP = "KEY_ENABLE_TAB_SHOP";
    public static String ALLOW_BUY_SIM_ONLINE_VIDEO_CALL_VERIFY;

    // Fields left without a value here are filled in by the decoder at class load
    static {
        // The block comes after every field declaration, so it runs last in this class's static
        // initialization.
        Decoder.loadStrings(GEMConstants.class, 40173, 40192);
    }

    public static final class VTIDKeyConfig {
        public static final String CONFIG_ENABLE_NOTICE = "notice_viettelplus";
        public static final String CONFIG_GROUPING_VTID = "otp_grouping_viettel_app";
        public static final String CONFIG_MAX_MEMBER_GROUP = "max_member_viettel_group";
    }

    /**
     * The private constructor stops other classes from creating instances; the class only groups
     * static keys.
     */
    private GEMConstants() {
    }

    public static final class ConfigSettingKey {
        public static final String CONFIG_PACK_NO_REG_BY_VIETTEL_PLUS = "confPackNoRegByViettelPlus";
        public static final String CONF_SWITCH_TELCO_ONLINE = "config_switchTelco_online";
        public static final String CONF_PAGE_BUY_SIM_WHITE = "conf_page_buy_sim_white";
    }

    /**
     * An interface cannot hold a static block. Instead, the initialized field below calls
     * initialize() as its initializer, which runs the loader when the interface initializes.
     */
    public interface GIFT_SHARE_PREF {
        String TANG_QUA_AGREE_SEND_FLAG = "TANG_QUA_AGREE_SEND_FLAG";
        String TANG_QUA = "TANG_QUA";
        /**
         * A field set to null is not a constant variable, so reading it initializes the interface
         * and runs the loader. Reading a literal field such as TANG_QUA is a constant read and
         * does not.
         */
        String TANG_QUA_DATA_FLAG = null;
        String TANG_QUA_TITLE = "TANG_QUA_TITLE";
        String TANG_QUA_POINT_VT = "TANG_QUA_POINT_VT";
        String BUTTON_LIXI = "BUTTON_LIXI";
        String TANG_QUA_ACTION_BUTTON = "TANG_QUA_ACTION_BUTTON";
        String TANG_QUA_HISTORY_FLAG = "TANG_QUA_HISTORY_FLAG";
        String TANG_QUA_LIXI_IMAGE_HEADER = "TANG_QUA_LIXI_IMAGE_HEADER";
        String TANG_QUA_THEME_COLOR = null;
        String TANG_QUA_MONEY_FLAG = null;
        /**
         * Interface fields initialize in textual order, so this line must stay after every null
         * field. If it moved above them, the later null assignments would overwrite the loaded
         * values.
         */
        boolean initialized = initialize();

        /**
         * Returns true only so that it can serve as a field initializer; the boolean carries no
         * other meaning.
         */
        static boolean initialize() {
            Decoder.loadStrings(GIFT_SHARE_PREF.class, 20995, 20997);
            return true;
        }
    }

    public interface EVENT_TYPE {
        /**
         * Five fields in this interface start as null and are filled by the loader through the
         * initialized field at the end.
         */
        String SEARCH = null;
        String TRACK_APP_CLOSE = "TRACK_APP_CLOSE";
        String TRACK_PERSONAL_INFO = null;
        String TRACK_APP_CRASH = "TRACK_APP_CRASH";
        String TRACK_APP_INSTALL = "TRACK_APP_INSTALL";
        String TRACK_APP_UNINSTALL = "TRACK_APP_UNINSTALL";
        String TRACK_APP_START = "TRACK_APP_START";
        String TRACK_LOCATION = null;
        String TRACK_EVENT_BUTTON_CLICK = "TRACK_EVENT_BUTTON_CLICK";
        String TRACK_EVENT_WINDOW_OPEN = "TRACK_EVENT_WINDOW_OPEN";
        String TRACK_EVENT_WINDOW_CLOSE = null;
        String TRACK_EVENT_ADS_SLIDEHOME = "TRACK_EVENT_ADS_SLIDEHOME";
        String TRACK_EVENT_ADS_TOPDATA = "TRACK_EVENT_ADS_TOPDATA";
        String TRACK_EVENT_ADS_TOPSHOP = null;
        /**
         * This line is declared after all the null fields, for the same ordering reason as in
         * GIFT_SHARE_PREF.
         */
        boolean initialized = initialize();

        static boolean initialize() {
            Decoder.loadStrings(EVENT_TYPE.class, 26017, 26021);
            return true;
        }
    }

    public static final class MyClip {

        /**
         * The null initializer runs before the static block, which sits below it in textual order.
         * The loader's value is therefore the one left in place.
         */
        public static final String TYPE_REGISTER = null;
        public static final String TYPE_BUY = "buy";
        public static final String TYPE_WATCH = "watch";
        public static final String TYPE_MESSAGE = "message";

        static {
            Decoder.loadStrings(MyClip.class, 39120, 39120);
        }
    }

    public static final class ConfigVideoCall
    {
        /**
         * This field is filled by the static block below; CONFIG_VIDEO_CALL_VTS is a literal and
         * is ready without it.
         */
        public static final String CONFIG_VIDEO_CALL_VTS_CSKH = null;
        public static final String CONFIG_VIDEO_CALL_VTS = "conf_videocall_vts";

        static {
            Decoder.loadStrings(ConfigVideoCall.class, 36361, 36361);
        }
    }

    public interface GAME_TET_2019 {
        String GAME_TET_IDGAME = "game_tet_2019_idgame";
        String GAME_TET_TITLE = "game_tet_2019_title";
        String GAME_TET_IMAGE = "game_tet_2019_image";
        String GAME_TET_LINK = "game_tet_2019_link";
        /**
         * This is the only field in this interface that waits for the loader; the four game keys
         * are literals.
         */
        String FLAG_GAME_TET = null;
        boolean initialized = initialize();

        static boolean initialize() {
            Decoder.loadStrings(GAME_TET_2019.class, 17743, 17743);
            return true;
        }
    }

    public static final class ACTION_RECYCLEVIEW {
        /**
         * These are compile-time int constants, so switch statements in other classes can use them
         * as case labels.
         */
        public static final int SEARCH = 1;
        public static final int MORE = 2;
        public static final int REFRESH = 3;
    }

    public static final class GET_SETTINGV3 {
        /**
         * A key such as this is matched exactly, including the mixed case of "GetSettingV3Result".
         */
        public static final String GET_SETTINGV3_RESULT = "GetSettingV3Result";
    }

    public static final class CHECK_SERVICE_TYPE {
        /**
         * Both codes are literal int constants. Reading them from another class is a constant read
         * that copies the value and does not initialize this class.
         */
        public static final int AUTO = 0;
        public static final int SUPPORT_TICKET = 1;

        static {
            Decoder.loadStrings(CHECK_SERVICE_TYPE.class, 42733, 42733);
        }
    }

    public static final class SERVICE_TYPE {
        public static final String PROMOTION = null;
        /**
         * Service types are numeric strings, so they must be compared as text: "6".equals(value)
         * matches, but the int 6 never equals this field.
         */
        public static final String SERVIRE_HOT = "6";
        public static final String ALL_SERVIRE = "17";
        public static final String PROMOTION_DATA = "234";

        static {
            Decoder.loadStrings(SERVICE_TYPE.class, 46155, 46155);
        }
    }

    public static final class TYPE_LOAD {
        public static final String REFRESH = "refresh";
        /**
         * The value contains a space, so "load more" matches only with that exact spacing.
         */
        public static final String LOAD_MORE = "load more";
    }

    public static final class BILL
    {
        /**
         * The bill type codes are not in declaration order (0, 1, 2, 5, 4, 6), and 3 is not used
         * among them.
         */
        public static final int TYPE_INTERNET = 0;
        public static final int TYPE_PHONE = 1;
        public static final int TYPE_MESSAGE = 2;
        public static final int TYPE_VAS = 5;
        public static final int TYPE_OTHER = 4;
        public static final int TYPE_DAIYFEE = 6;

        /**
         * Áp dụng cho những liên lạc thuê bao gọi đi trong lúc đang roaming
         */
        public static final int ROAMING_TYPE_PHONE_OUTGOING = 1;

        /**
         * Áp dụng cho những liên lạc thuê bao gọi đến trong lúc đang roaming
         */
        public static final int ROAMING_TYPE_PHONE_INCOMING = 2;

        /**
         * Áp dụng cho những cuộc gọi từ ngoài vào VCC thuộc lịch sử gọi roaming
         */
        public static final int ROAMING_TYPE_PHONE_CALLBACK = 3;

        /**
         * Áp dụng cho những liên lạc thuê bao gửi đến trong lúc đang roaming
         */
        public static final int ROAMING_TYPE_SMS_INCOMING = 4;

        /**
         * Áp dụng cho những liên lạc thuê bao nhắn tin đi trong lúc đang roaming
         */
        public static final int ROAMING_TYPE_SMS_OUTGOING = 5;

        static {
            Decoder.loadStrings(BILL.class, 36353, 36353);
        }

        /**
         * The private constructor keeps BILL a holder of constants that other classes cannot
         * create.
         */
        private BILL() {}
    }
}
