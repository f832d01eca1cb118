// Stand-in for com.taobao.zcache.utils.ConfigStorage (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): values by file and key, kept in memory.
package com.taobao.zcache.utils;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStorage {
    private static final Map<String, Object> VALUES = new HashMap<>();

    private ConfigStorage() {
    }

    private static synchronized Object get(String file, String key) {
        return VALUES.get(file + "/" + key);
    }

    private static synchronized void put(String file, String key, Object value) {
        VALUES.put(file + "/" + key, value);
    }

    public static long getLong(String file, String key) {
        Object value = get(file, key);
        return value instanceof Long ? (Long) value : 0L;
    }

    public static long getLongVal(String file, String key) {
        return getLong(file, key);
    }

    public static void putLong(long value, String file, String key) {
        put(file, key, value);
    }

    public static void putLongVal(long value, String file, String key) {
        put(file, key, value);
    }

    public static String getString(String file, String key, String fallback) {
        Object value = get(file, key);
        return value instanceof String ? (String) value : fallback;
    }

    public static void putString(String file, String key, String value) {
        put(file, key, value);
    }
}
