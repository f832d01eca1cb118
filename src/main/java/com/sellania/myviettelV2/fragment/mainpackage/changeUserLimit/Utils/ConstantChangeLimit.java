/*
 * Fixed string keys for the changeUserLimit code; the code that writes a value and the code that
 * reads it must use the same constant.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils;

public class ConstantChangeLimit {
    public static final String DATA_LISTCONFIG = "data_listconfig";
    public static final String LISTCONFIG = "list_config";
    public static final String KEY_POSITION = "position";
}
