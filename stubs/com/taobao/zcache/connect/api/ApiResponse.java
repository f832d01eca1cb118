// Stand-in for com.taobao.zcache.connect.api.ApiResponse (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): a config response as JSON: success and data.
package com.taobao.zcache.connect.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    public boolean success;
    public JSONObject data;

    // Reads {"success": .., "data": {..}}; text that is no JSON object leaves success false.
    public JSONObject parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            success = json.optBoolean("success", json.has("data"));
            data = json.optJSONObject("data");
            return json;
        } catch (JSONException e) {
            success = false;
            data = null;
            return null;
        }
    }
}
