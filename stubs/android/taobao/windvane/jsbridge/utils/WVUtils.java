// Stand-in for android.taobao.windvane.jsbridge.utils.WVUtils (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): isEmptyJson(json) whether
// the text is empty or "{}", errorWithMessage(msg, callback) fails with a message, success / error(callback, result)
// answer success / failure, fireEvent(callback, webview, event, data, extra) fires an event.
package android.taobao.windvane.jsbridge.utils;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

public final class WVUtils {
    private WVUtils() {
    }

    public static boolean isEmptyJson(String json) {
        return TextUtils.isEmpty(json) || "{}".equals(json.trim());
    }

    public static void errorWithMessage(String message, WVCallBackContext callback) {
        if (callback == null) {
            return;
        }
        WVResult result = new WVResult();
        result.addData("msg", message);
        callback.error(result);
    }

    public static void success(WVCallBackContext callback, WVResult result) {
        if (callback != null) {
            callback.success(result);
        }
    }

    public static void error(WVCallBackContext callback, WVResult result) {
        if (callback != null) {
            callback.error(result);
        }
    }

    public static void fireEvent(WVCallBackContext callback, Object webView, String event, String data, Object extra) {
        WVCallBackContext.fireEvent(webView, event, data);
    }
}
