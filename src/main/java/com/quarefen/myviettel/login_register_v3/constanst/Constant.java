/*
 * Groups the string codes used by the login, registration and OTP flows into nested interfaces,
 * whose fields are implicitly public static final. Every nested interface except APP_CODE also
 * declares a begin$ flag whose initializer passes that interface to Decoder.initClass when the
 * interface is initialized. Fields holding string literals are compile-time constants copied into
 * the code that reads them, so reading one does not initialize its interface. Reading a null field
 * or begin$ does initialize it, and the Decoder call runs before the read returns.
 */
package com.quarefen.myviettel.login_register_v3.constanst;

import strings.Decoder;

/**
 * Holds no state of its own and only serves as a namespace for the nested interfaces.
 */
public class Constant {
    /**
     * Keys naming which account-check path ran: password, touch ID, OTP, Google, forgot password,
     * or the send button on password login. Each non-null key equals its own field name.
     */
    public interface CHECK_ACCOUNT {
        String CHECK_LOGIN_PASSWORD = "CHECK_LOGIN_PASSWORD";
        String CHECK_LOGIN_TOUCH_ID = "CHECK_LOGIN_TOUCH_ID";
        String CHECK_LOGIN_OTP = null;
        String CHECK_LOGIN_GOOGLE = "CHECK_LOGIN_GOOGLE";
        String CHECK_FORGOT_PASSWORD = "CHECK_FORGOT_PASSWORD";
        String CHECK_CLICK_SEND_LOGIN_PASSWORD = "CHECK_CLICK_SEND_LOGIN_PASSWORD";
        /**
         * Set to true by begin$(). Because it is the last field, it is initialized after every key
         * above, so the Decoder call sees an interface whose other fields are already assigned.
         */
        boolean begin$ = begin$();

        static boolean begin$() {
            // Both int arguments are passed to Decoder as they stand; nothing in this class reads
            // them.
            Decoder.initClass(CHECK_ACCOUNT.class, 32691, 32691);
            return true;
        }
    }

    /**
     * Feature codes for OTP requests by mobile or contract subscribers. OTP_LOGIN_MOBILE is the
     * only one in URI form; the rest are snake_case words.
     */
    public interface FEATURE_CODE {
        String OTP_FORGET_PASS_MOBILE = "otp_forget_pass_mobile";
        String OTP_CHANGE_PASS_MOBILE = null;
        String OTP_LOGIN_MOBILE = "sampleapp://login_mobile";
        String OTP_REGISTER_MOBILE = "otp_register_mobile";
        String OTP_LOGIN_TOUCH_ID_MOBILE = "otp_login_touch_id_mobile";
        String OTP_MULTI_SIM = "register_multi_sim_app";
        String OTP_RESET = "otp_reset";
        String OTP_LOGIN_TRUST_MOBILE = "otp_login_trust_mobile";
        String OTP_LOGIN_FIX_ACCOUNT = "login_fix_account";
        String OTP_REGISTER_CONTRACT = null;
        String OTP_FORGET_PASS_CONTRACT = null;
        String OTP_CHANGE_PASS_CONTRACT = "otp_change_pass_contract";
        String OTP_LOGIN_TOUCH_ID_CONTRACT = "otp_login_touch_id_contract";
        String OTP_LOGIN_TRUST_CONTRACT = null;
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(FEATURE_CODE.class, 25325, 25328);
            return true;
        }
    }

    /**
     * Three of these share the value "1", so a string compared against them cannot tell IS_COMMON,
     * REG_TYPE_REGISTER_CONTRACT and ENABLE_FINGER_LOGIN apart. The contract registration type is
     * "0" for forget and "1" for register.
     */
    public interface OTHER {
        String IS_COMMON = "1";
        String REG_TYPE_FORGET_CONTRACT = "0";
        String REG_TYPE_REGISTER_CONTRACT = "1";
        String ENABLE_FINGER_LOGIN = "1";
        /**
         * A primitive constant, copied at each use like the literal strings, so reading it never
         * initializes OTHER.
         */
        boolean IS_LOGIN = false;
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(OTHER.class, 25912, 25912);
            return true;
        }
    }

    /**
     * Numeric codes kept as strings, "1009" for an account without a password and "1020" for no
     * account, so matching them needs string equality rather than numeric comparison.
     */
    public interface ACCOUNT {
        String ACCOUNT_NO_PASSWORD = "1009";
        String ACCOUNT_WITH_PASSWORD = null;
        String NO_ACCOUNT = "1020";
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(ACCOUNT.class, 27501, 27501);
            return true;
        }
    }


    /**
     * Has no begin$ flag, so using it never triggers a Decoder call.
     */
    public interface APP_CODE {
        String WEB_PORTAL = "WEBPORTAL";
    }


    /**
     * Error codes. NOT_REGISTER contains a space while the others use underscores, so a match
     * needs the exact text.
     */
    public interface CODE {
        String OTP_PERIOD_SEND_OTP_ERROR = null;
        String NOT_REGISTER = "NOT REGISTER";
        String ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD = "ERR_MAXIMUM_OTP_EXCEEDED_IN_PERIOD";
        String WRONG_OTP = "WRONG_OTP";
        String OTP_COMMON_MAX_OTP_ERROR = "OTP_COMMON_MAX_OTP_ERROR";
        String OTP_COMMON_PER_DAY_ERROR = "OTP_COMMON_PER_DAY_ERROR";
        String OTP_COMMON_PER_MONTH_ERROR = "OTP_COMMON_PER_MONTH_ERROR";
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(CODE.class, 19391, 19391);
            return true;
        }
    }

    /**
     * OTP type names. OTP_LOGIN_FIX_ACCOUNT here is the camel-case "loginFixAccount", while
     * FEATURE_CODE.OTP_LOGIN_FIX_ACCOUNT and ACTION_CODE.LOGIN_FIX_ACCOUNT hold
     * "login_fix_account", so these groups are not interchangeable.
     */
    public interface TYPE {
        String OTP_INFO_CHANGE = "otp_info_change";
        String OTP_CHANGE_PASS = "otp_change_pass";
        String OTP_LOGIN = "otp_login";
        String OTP_FORGET_PASS = "otp_forget_pass";
        String OTP_CONF_INFO_KHDN = "otp_conf_info_khdn";
        String OTP_LOGIN_FIX_ACCOUNT = "loginFixAccount";
        String OTP_TRA_CUOC = null;
        String OTP_REGISTER_VAS = null;
        String OTP_MULTI_SIGN_IN = null;
        String OTP_COMMON_MOBILE = "otp_common_mobile";
        String OTP_PAYMENT_ONLINE_V2 = "otp_payment_online_v2";
        String OTP_PAYMENT_ONLINE = "otp_payment_online";
        String OTP_BUY_SIM_ONLINE = "otp_buy_sim_v2";
        /**
         * The same "otp_reset" text appears in FEATURE_CODE, TYPE and ACTION_CODE, so an equal
         * string matches any of the three.
         */
        String OTP_RESET = "otp_reset";
        String OTP_LOGIN_TOUCH_ID = null;
        String OTP_LOGIN_TOUCH_ID_CONTRACT = "otp_login_touch_id_contract";
        String OTP_REGISTER = null;
        String OTP_LOGIN_TOUCH_FACE_ID = "otp_login_touch_face_id";
        String OTP_LOGIN_FACE_ID = "otp_login_face_id";
        String OTP_REDEEM_VOUCHER = null;
        String OTP_DECRYPT_VOUCHER = "otp_decrypt_voucher";
        String OTP_AUTO_EXTEND = null;
        String OTP_SEARCH_ORDER = "otp_search_order";
        String OTP_SEND_GIFT = "otp_send_gift";
        String OTP_GIFT_DATA = "otp_gift_data";
        String OTP_REG_VAS = "otp_reg_vas";
        String OTP_REGISTER_DATA = "otp_register_data";
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(TYPE.class, 23810, 23816);
            return true;
        }
    }

    /**
     * Action codes; many end in "_contract_app" or "_app", and several share their text with TYPE
     * or FEATURE_CODE. For example, OTP_CHANGE_PASS equals TYPE.OTP_CHANGE_PASS.
     */
    public interface ACTION_CODE {
        String ACTION_CONF_INFO_KHDN = null;
        String OTP_CHANGE_PASS = "otp_change_pass";
        String OTP_CHANGE_PASS_CONTRACT = "otp_change_pass_contract";
        String OTP_CHANGE_PASS_MOBILE = "otp_change_pass_mobile";
        String ACTION_PAYMENT_ONLINE_V2 = "otp_payment_online_v2_contract_app";
        String ACTION_NAP_TIEN_THANH_TOAN = "otp_payment_online_contract_app";
        String ACTION_BUY_SIM_ONLINE = "otp_buy_sim_online_v2_contract_app";
        String ACTION_TRA_CUOC = "otp_detail_fee_check_v2_contract_app";
        String ACTION_ECRYPT_VOUCHER_CONTRACT = null;
        String ACTION_EDEEM_VOUCHER_GIFT = null;
        String ACTION_UPDATE_PHONE_CONTRACT = "update_phone_contract";
        String OTP_REGISTER = null;
        String OTP_REGISTER_MOBILE = "otp_register_mobile";
        String OTP_FORGET_PASS_MOBILE = "otp_forget_pass_mobile";
        String OTP_LOGIN_TRUST = "otp_login_trust";
        String LOGIN_FIX_ACCOUNT = "login_fix_account";
        String OTP_LINK_ACCOUNT = "otp_link_account";
        String OTP_LOGIN_TOUCH_ID_MOBILE = "otp_login_touch_id_mobile";
        String OTP_LOGIN_TOUCH_ID_CONTRACT = "otp_login_touch_id_contract";
        String OTP_LOGIN_TOUCH_ID = "otp_login_touch_id";
        String OTP_SHARE_DATA_CONTRACT_APP = "otp_share_data_contract_app";
        String OTP_SEND_GIFT_CONTRACT_APP = "otp_send_gift_contract_app";
        String OTP_LIXI_V3_CONTRACT_APP = "otp_lixi_v3_contract_app";
        String OTP_GIFT_DATA_CONTRACT_APP = "otp_gift_data_contract_app";
        String OTP_REGISTER_CONTRACT = null;
        String OTP_FORGET_PASS_CONTRACT = "otp_forget_pass_contract";
        String OTP_REG_VAS_CONTRACT = "otp_reg_vas_contract";
        String ACTION_PAY_WITH_WALLET = "pay_with_wallet";
        String ACTION_PACKAGE_FIX_LINE_MYVIETTEL = "change_package_fix_line_myviettel";
        String OTP_RESET = "otp_reset";
        String ACTION_TRA_CUU_DON_HANG_TRUOC_DANG_NHAP = "otp_search_order_contract_app";
        String ACTION_AUTO_EXTEND_DATA = "otp_auto_extend_data_app";
        String ACTION_DANG_KY_SMART_OTP = "dang_ky_smart_otp";
        String ACTION_CODE_TRA_CUU_DON_HANG_CMGS = "tra_cuu_don_hang_chuyen_mang_giu_so_app";
        String ACTION_CODE_DANG_KY_GOI_DATA_TRUOC_DANG_NHAP = "dang_ky_goi_data_truoc_dang_nhap_app";
        String ACTION_CODE_CHUYEN_TRA_TRUOC_SANG_TRA_SAU = "dang_ky_chuyen_tra_truoc_sang_tra_sau_app";
        String ACTION_DANG_KY_DICH_VU_GTGT_TRUOC_DANG_NHAP = "dang_ky_dv_gtgt_truoc_dang_nhap_app";
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(ACTION_CODE.class, 25383, 25387);
            return true;
        }
    }

    /**
     * Subscriber type codes; DI_DONG equals its own field name.
     */
    public interface TYPE_CODE {
        String CO_DINH = null;
        String DI_DONG = "DI_DONG";
        boolean begin$ = begin$();

        static boolean begin$() {
            Decoder.initClass(TYPE_CODE.class, 43366, 43366);
            return true;
        }
    }
}
