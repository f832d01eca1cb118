// Stand-in for mtopsdk.mtop.util.ReflectUtil (mtopsdk, not served; no gateway is called: every request answers "not available"): a map as the JSON text of a request's data.
package mtopsdk.mtop.util;

import java.util.Map;

import org.json.JSONObject;

public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static String convertMapToDataStr(Map<String, String> map) {
        return map != null ? new JSONObject(map).toString() : "{}";
    }
}
