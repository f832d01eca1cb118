package vn.weldalia.sdk.analytic.utils;

import org.json.JSONObject;

/**
 * Turns one value into the JSON object sent for it.
 */
public abstract class JsonConverter<T> {
    public abstract JSONObject convert(T value);
}
