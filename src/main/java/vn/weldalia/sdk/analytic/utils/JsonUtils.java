package vn.weldalia.sdk.analytic.utils;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * A null map gives "{}".
     */
    public static String convertMapToJsonString(Map<String, Object> map) {
        if (map == null) {
            return new JSONObject().toString();
        }
        return new JSONObject(map).toString();
    }
}
