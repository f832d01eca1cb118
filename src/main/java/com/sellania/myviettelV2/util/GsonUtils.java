/*
 * Wraps one shared Gson instance for object-to-JSON conversion; both parsing methods print any
 * exception and return null instead of throwing.
 */
package com.sellania.myviettelV2.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static Gson gson = new Gson();

    public static <T> T getFromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> String getToJson(T json, Class<T> cls) {
        return gson.toJson(json, cls);
    }

    public static <T> String getToJson(T json, Type cls) {
        return gson.toJson(json, cls);
    }

    /**
     * Takes a Type so that generic targets, such as a parameterized list, keep their element type,
     * which a Class cannot carry.
     */
    public static <T> T getFromJson(String json, Type cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
