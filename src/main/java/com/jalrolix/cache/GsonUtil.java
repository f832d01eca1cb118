package com.jalrolix.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonUtil {

    public static final Gson gson = new Gson();

    /**
     * T is erased, so the runtime class of the data is used as the type.
     */
    public static <T> String toJson(T data) {

        Type type = data == null ? Object.class : data.getClass();

        return gson.toJson(data, type);
    }

}
