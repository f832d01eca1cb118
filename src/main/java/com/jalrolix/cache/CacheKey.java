/*
 * Holds the string keys under which responses are cached and timed. Eleven values end in an
 * underscore and eight do not; CacheTimeFactory matches whole strings, so a key built by appending
 * to one of these has no entry there.
 */
package com.jalrolix.cache;

public class CacheKey {
    //Config
    public static final String MASTER_CONFIG_NOT_LOGIN = "MASTER_CONFIG_NOT_LOGIN";
    /**
     * TAB_CONFIG_ is the leading part of TAB_CONFIG_LOGIN_, as TIEN_ICH_ is of the other two
     * TIEN_ICH values and ALL_DATA_MASS is of ALL_DATA_MASS_HOME_, so any matching by leading text
     * must try the longer value first.
     */
    public static final String TAB_CONFIG = "TAB_CONFIG_";
    public static final String TAB_CONFIG_LOGIN = "TAB_CONFIG_LOGIN_";
    public static final String MASTER_CONFIG_LOGIN_CD = "MASTER_CONFIG_LOGIN_CD";

    public static final String GET_REMAIN_DATA = "GET_REMAIN_DATA_";
    public static final String VIEW_ACC_INFO3 = "VIEW_ACC_INFO3_";
    public static final String VIEW_GROUP_INFOS = "VIEW_GROUP_INFOS_";
    public static final String VTPAY_AMOUNT = "VTPAY_AMOUNT_";

    public static final String SERVICE_HOT_MASS = "SERVICE_HOT_MASS";

    public static final String GET_BANNER_TAB_TELECOM = "GET_BANNER_TAB_TELECOM";

    public static final String GET_KEENGVIP = "GET_KEENGVIP";

    public static final String ALL_DATA_MASS = "ALL_DATA_MASS";
    public static final String ALL_DATA_MASS_HOME = "ALL_DATA_MASS_HOME_";
    public static final String TIEN_ICH = "TIEN_ICH_";
    public static final String TIEN_ICH_LOGIN = "TIEN_ICH_LOGIN_";
    public static final String TIEN_ICH_TAB_SHOP = "TIEN_ICH_TAB_SHOP_";
    public static final String FLASH_SALE_MASS = "FLASH_SALE_MASS";
    public static final String SETTING_NONE_TOKEN = "GET_SETTING_NONE_TOKEN_";
    public static final String CONFIG_BY_VT_PLUS = "CONFIG_REG_PACKAGE_BY_VT_PLUS";
}
