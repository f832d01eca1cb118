// Stand-in for android.taobao.windvane.jsbridge.WVResult (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): success the status (1 success),
// RET_PARAM_ERR the shared result that parameter errors are answered with, addData puts a value under a key, setResult(code)
// the result code, toJsonString() the JSON text.
package android.taobao.windvane.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WVResult {
    public static final String SUCCESS = "HY_SUCCESS";
    public static final String FAIL = "HY_FAILED";
    public static final WVResult RET_PARAM_ERR = new WVResult();

    public int success;
    private String ret = SUCCESS;
    private final JSONObject data = new JSONObject();

    private void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // A null key is not stored.
        }
    }

    public void addData(int value, String key) {
        put(key, value);
    }

    public void addData(boolean value, String key) {
        put(key, value);
    }

    public void addData(Boolean value, String key) {
        put(key, value);
    }

    public void addData(float value, String key) {
        put(key, (double) value);
    }

    public void addData(String key, String value) {
        put(key, value);
    }

    public void addData(String key, JSONObject value) {
        put(key, value);
    }

    public void addData(JSONArray value, String key) {
        put(key, value);
    }

    public void setResult(String code) {
        ret = code;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("ret", ret);
            json.put("data", data);
        } catch (JSONException ignored) {
            // Both keys are fixed.
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
