/*
 * String keys shared across the home screen code. The first group names section types, and
 * Data.visibleLine compares a section's type against several of them. The FROM_ group marks where
 * a screen was opened from. The VTE_ group names stored or passed values. All are compile-time
 * constants except ALL_REVIEW and HOME, which are plain static fields. The static block runs once,
 * when the class is first initialised.
 */
package com.jalrolix.vtecommerce.ui.home.constant;

import strings.decoder;

public class Constant {

    /**
     * Section type values. Data compares these with equals against its type field, which Gson
     * fills from the JSON key "type", so each value must match the server's string exactly.
     */
    public static final String BANNER = "BANNER";

    public static final String SERVICE = "SERVICE";

    public static final String CATEGORY = "CATEGORY";
    public static final String CUSTOM_CATEGORY = "CUSTOM_CATEGORY";

    public static final String FEATURED_PRODUCTS = "FEATURED_PRODUCTS";
    public static final String DIVIDER = "DIVIDER";
    public static final String FEATURE = "FEATURE";
    public static final String SEARCH = "SEARCH";
    public static final String VIEWED = "VIEWED";
    public static final String PRODUCT = "PRODUCT";

    public static final String SHOP = "SHOP";

    public static final String KEYWORD = "KEYWORD";

    public static final String RECOMMENDED = "RECOMMENDED";

    public static final String SHOP_INFO = "SHOP_INFO";

    /**
     * Origin markers that tell a destination screen which screen launched it.
     */
    public static final String FROM_SEARCH = "FROM_SEARCH";

    public static final String FROM_HOME = "FROM_HOME";
    public static final String FROM_SCREEN = "FROM_SCREEN";
    public static final String FROM_PRODUCT_DETAIL_HINT = "FROM_PRODUCT_DETAIL_HINT";
    public static final String FROM_PRODUCT_DETAIL_RELEVANT = "FROM_PRODUCT_DETAIL_RELEVANT";

    /**
     * Keys for values about the signed-in account and deep links.
     */
    public static final String VTE_MSISDN = "VTE_MSISDN";

    public static final String VTE_TOKEN = "VTE_TOKEN";

    public static final String VTE_ACCOUNT_TYPE = "VTE_ACCOUNT_TYPE";

    public static final String VTE_DEEP_LINK = "VTE_DEEP_LINK";

    public static final String VTE_USER_MODEL_ECOM = "VTE_USER_MODEL_ECOM";

    /**
     * Not final, and not given a value here, so it reads null until something assigns it.
     */
    public static String ALL_REVIEW;

    public static final String FROM_SHOP = "FROM_SHOP";

    public static final String FROM_CATEGORY = "FROM_CATEGORY";

    public static final String TITLE_RECOMMENDED = "TITLE_RECOMMENDED";

    /**
     * Unlike the neighbouring keys this one is not final, so code can reassign it at runtime.
     */
    public static String HOME = "HOME";

    static {
        // Runtime initialisation hook for this class
        decoder.init(Constant.class, 19002, 19002);
    }
}
