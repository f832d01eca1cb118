/*
 * Defines attribute key strings as public static final constants that other code reads directly. A
 * static block passes the class object and two integer arguments to Decoder.decodeStrings when the
 * class is initialized.
 */
package com.sellania.myviettelV2.insider;

import strings.Decoder;

public class InsiderAttributes {
    /**
     * Because this field is null rather than a literal, it is not a compile-time constant, and
     * reading it initializes the class and runs the static block first.
     */
    public static final String FULL_NAME = null;
    /**
     * The value ends with a space, so an exact comparison against "first_name" without the space
     * will not match.
     */
    public static final String FIRST_NAME = "first_name ";
    public static final String USER_ID = "user_id";
    public static final String VIETTEL_POINT = "viettel++_point";
    public static final String VIETTEL_POINT_TO_NEXT_RANK = "viettel++_point_to_next_rank";
    public static final String VIETTEL_NEXT_RANK = "viettel++_next_rank";
    public static final String LOAI_THUEBAO = "loai_thuebao";
    public static final String BIRTHDAY = "birthday";
    public static final String ACCOUNT_BALANCE = "account_balance";
    public static final String SMS_LEFT = "sms_left";
    public static final String DATA_LEFT = "data_left";
    public static final String DATA_EXPIRE = "data_expire";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String VIETTELPAY_STATUS = null;
    public static final String LAST_CART_PROD_NAME = "last_cart_prod_name";
    public static final String VIETTEL_ID_POINT = "viettel_id_point";
    public static final String PHONE_LEFT = "phone_left";
    public static final String DATA_PACKAGE = null;
    public static final String DATA_ADDON ="package_data_addon";
    public static final String DATA_NEW = "package_data";

    // load-time hook for this class
    static {
        Decoder.decodeStrings(InsiderAttributes.class, 38235, 38237);
    }
}
