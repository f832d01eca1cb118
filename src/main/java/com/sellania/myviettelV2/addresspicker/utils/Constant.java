package com.sellania.myviettelV2.addresspicker.utils;

import strings.decoder;

/**
 * Feature flags and area level codes for the address picker. The mapping dialog uses the literal
 * 4, not these constants, for its village level.
 */
public class Constant {
    public static final String ON_FEATURE = "1";
    public static final String OFF_FEATURE = null;
    public static final int TYPE_VILLAGE = 0; // thôn xóm
    public static final int TYPE_CITY = 1; // tỉnh thành phố
    public static final int TYPE_DISTRICT = 2; // quận huyện
    public static final int TYPE_COMMUNE = 3; // phường xã
    public static final int TYPE_DETAIL_ADDRESS = 5; // đại chỉ cụ thể

    public static final String KEY_NEW_ADDRESS = null;

    static {
        // fills the encoded string constants of this class
        decoder.init(Constant.class, 26069, 26071);
    }
}
