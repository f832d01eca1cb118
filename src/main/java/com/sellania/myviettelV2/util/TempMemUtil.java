/*
 * Keeps process-wide string values in a static map, in memory only, until clearAll or process
 * exit; getValue returns defaultValue both for missing keys and for keys stored with null.
 */
package com.sellania.myviettelV2.util;

import java.util.HashMap;

/**
 * class dùng để lưu các biến tạm trong bộ nhớ.
 */
public class TempMemUtil {

    private static HashMap<String, String> mConfigMap = new HashMap<>();

    private TempMemUtil() {

    }

    public static void clearAll() {
        mConfigMap.clear();
    }

    public static String getValue(String key, String defaultValue) {
        String value = mConfigMap.get(key);
        if (value == null) {
            value = defaultValue;
        }

        return value;
    }

    public static void setValue(String key, String value) {
        mConfigMap.put(key, value);
    }
}
