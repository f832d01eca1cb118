/*
 * Holds shared string constants for the product-list package: three literal keys, including the
 * two price bounds, and three fields declared null in source.
 */
package com.jalrolix.vtecommerce.ui.listproduct;

import strings.StringTable;

public class Constant {
    public static final String TOP_PRICE = "topPrice";
    public static final String BOTTOM_PRICE = "bottomPrice";
    public static final String SELLING = null;
    public static final String LATEST = null;
    public static final String RELEVANT = "relevant";
    public static final String PRICE = null;

    // Loads the remaining constant values at class initialization.
    static {
        StringTable.load(Constant.class, 19227, 19229);
    }
}
