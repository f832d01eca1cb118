/*
 * Holds shared string constants for the insider package: parameter key names, login-type tags,
 * plan-type labels and a first-launch flag name. Every member is a public static final String, so
 * callers read each one directly without making an instance. A static block runs when the class is
 * initialized and passes the class object and two integer arguments to Decoder.decodeStrings.
 */
package com.sellania.myviettelV2.insider;

import strings.Decoder;

public class Constants {
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_KEYWORD = "keyword";
    /**
     * A field set to null is not a compile-time constant, so every read goes through this class at
     * run time and first triggers its initialization, which includes the static block.
     */
    public static final String PARAM_AMOUNT = null;
    public static final String PARAM_PRICE = "price";
    public static final String PARAM_SCREEN = "screen";
    public static final String PARAM_FAIL_REASON= null;

    public static final String DI_DONG = "didong";
    public static final String CO_DINH = null;
    public static final String DI_DONG_3G= "didong3g";
    public static final String CO_DINH_FINGER= "internetfinger";
    public static final String LOGIN_FINGER = "didongfinger";
    public static final String DI_DONG_PW = "didongpw";
    public static final String CO_DINH_PW = null;
    public static final String LOGIN_OTP = "login_otp";

    public static final String PARAM_GOINOIMANG = null;
    public static final String PARAM_GOINGOAIMANG = "goingoaimang";
    public static final String PARAM_GOITHUEBAO = "goithuebao";

    //    account balance
    public static final String PARAM_ACCOUNTBALANCE = "accountbalance";

    /**
     * This label holds non-ASCII Vietnamese characters, so the source encoding must match the
     * compiler's setting for the value to stay intact.
     */
    public static final String TYPE_CUOC_TRUYEN_HINH =  "Cước truyền hình";
    public static final String TYPE_GOI_CUOC_DI_DONG = null;
    public static final String TYPE_SMS = "Sms";
    public static final String TYPE_PHUT_GOI = "Phút gọi";
    public static final String TYPE_DATA = "Data";

    //very first time open app
    public static final String FIRST_APP_OPEN = "first_open_app";

    public static final String PARAM_DATALEFTDAY = "dataleftday";
    public static final String PARAM_SMSLEFT = "smsleft";
    public static final String PARAM_DATAEXPIRE = "dataexpire";

    public static final String PARAM_MODE_OF_PAYMENT = null;
    public static final String PARAM_FULLNAME = "fullname";
    public static final String PARAM_BIRTHDAY = "birthday";
    public static final String PARAM_HOBBY = "hobby";
    public static final String PARAM_JOB = null;
    public static final String PARAM_EMAIL = "email";

    // package name
    public static final String PARAM_PACKAGE_NAME = "package_name";
    public static final String PARAM_RANK = "rank";
    public static final String PARAM_REASON = "reason";

    //  service name

    public static final String PARAM_SERVICE = null;

    // load-time hook for this class
    static {
        // Runs once, on first initialization of the class. Fields set to string literals are
        // copied into calling code by the compiler, so reading only those fields never runs this
        // block.
        Decoder.decodeStrings(Constants.class, 39125, 39133);
    }

}
