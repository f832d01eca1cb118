// Stand-in for android.taobao.windvane.jsbridge.WVResult (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); the app uses its shrunk names: a the status (1 success),
// e a shared result, a/b/c/d put a value under a key, e(code) the result code, f() the JSON text.
package android.taobao.windvane.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WVResult {
    public static final String SUCCESS = "HY_SUCCESS";
    public static final String FAIL = "HY_FAILED";
    public static final WVResult e = new WVResult();

    public int a;
    private String ret = SUCCESS;
    private final JSONObject data = new JSONObject();

    private void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // A null key is not stored.
        }
    }

    public void a(int value, String key) {
        put(key, value);
    }

    public void a(boolean value, String key) {
        put(key, value);
    }

    public void a(Boolean value, String key) {
        put(key, value);
    }

    public void a(float value, String key) {
        put(key, (double) value);
    }

    public void b(String key, String value) {
        put(key, value);
    }

    public void c(String key, JSONObject value) {
        put(key, value);
    }

    public void d(JSONArray value, String key) {
        put(key, value);
    }

    public void e(String code) {
        ret = code;
    }

    public String f() {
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
        return f();
    }
}
