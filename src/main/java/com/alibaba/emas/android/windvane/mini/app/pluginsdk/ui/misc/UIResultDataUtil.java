/*
 * Builds the JSON envelope that UI components return, with the keys "data", "msg" and "code".
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc;

import org.json.JSONException;
import org.json.JSONObject;

public class UIResultDataUtil {

    /**
     * A null object or message becomes "", so {"data":"","msg":""} always appears. A null code is
     * passed to JSONObject.put, which drops the "code" key instead of storing null.
     */
    public static JSONObject buildResult(Object object, String message, String code) {
        JSONObject result = new JSONObject();
        try {
            result.put("data", object != null ? object : "");
            result.put("msg", message != null ? message : "");
            result.put("code", code);
        } catch (JSONException e) {
            // Turns the checked JSONException from put into an unchecked exception, so callers
            // need no try block.
            throw new IllegalArgumentException("JSON build failed", e);
        }
        return result;
    }

    /**
     * For example, code "0" gives {"data":"","msg":"","code":"0"}.
     */
    public static String buildCodeJson(String code) {
        return buildResult(null,null,code).toString();
    }
}
