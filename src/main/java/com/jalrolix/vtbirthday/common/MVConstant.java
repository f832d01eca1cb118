/*
 * Holds shared keys and values: bundle and preference keys, five user rank codes written as
 * numeric strings, gift type identifiers, a row cap for sizing lists, and host and pin pairs in
 * CERT_INFO. A static block passes the class and two numbers to ngun.uaya when the class is
 * initialised.
 */
package com.jalrolix.vtbirthday.common;

import app.strings.ngun;

public class MVConstant {

    public static final String TYPE = "type";

    /**
     * Rank codes run from "1" to "5" and are compared as strings, not numbers.
     */
    public static final String USER_RANK_TIEM_NANG = "1";
    public static final String USER_RANK_THAN_THIET = "2";
    public static final String USER_RANK_BAC = "3";
    public static final String USER_RANK_VANG = "4";
    public static final String USER_RANK_KIM_CUONG = "5";

    public static final String BUNDLE_RANK_TYPE = "bundle_rank_type";
    public static final String BUNDLE_IS_TYPE_POINT = "bundle_is_type_point";


    public static final String KEY_SHARE_PREFERENCES_VT_BIRTHDAY = "KEY_SHARE_PREFERENCES_VT_BIRTHDAY";
    public static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";

    /**
     * Upper bound on visible rows when a list reports its height. MVHighRankBonusAdapter passes
     * the smaller of the gift count and this value.
     */
    public static final int MAX_ITEM_RECYCLER_VIEW = 4;

    public static final String KEY_GIFT_ID = "KEY_GIFT_ID";

    public static final String GIFT_CONFIG_ID = "giftConfigId";
    public static final String GIFT_ID = "giftId";
    public static final String GIFT_CONFIG_DETAIL_ID = "giftConfigDetailId";


    public static final String GET_IMEI = "GET_IMEI_VIETTEL";
    public static final String GET_MAC = "GET_MAC_VIETTEL";

    public static final String GIFT_ID_VOICE = "CHANGE_VOICE";
    public static final String GIFT_ID_SMS = "CHANGE_SMS";
    public static final String GIFT_ID_DATA = "CHANGE_DATA";

    public static final String ISDN = null;

    static {
        ngun.uaya(MVConstant.class, 16838, 16838);
    }

    /**
     * Each inner array holds a host pattern followed by a pin string. Both entries use the same
     * pattern.
     */
    public static final String[][] CERT_INFO = new String[][] {
            new String[] {"*.carrier.example", "sha256/q+s5NZ88oOPtGAPYAVrKZKGwST1yNX5ym6FDm6TqdGA="},
            new String[] {"*.carrier.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU="},
    };
}
