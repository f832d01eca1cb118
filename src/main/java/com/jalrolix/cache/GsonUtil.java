package com.jalrolix.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonUtil {

    public static final Gson gson = new Gson();

    /**
     * T is erased, so the token holds only the type variable and not the caller's concrete type.
     */
    public static <T> String toJson(T data) {

        Type type = new TypeToken<T>() {
        }.getType();

        return gson.toJson(data, type);
    }

}
