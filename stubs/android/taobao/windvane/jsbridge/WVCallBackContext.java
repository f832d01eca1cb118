// Stand-in for android.taobao.windvane.jsbridge.WVCallBackContext (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); the app calls its shrunk names: h(result),
// i(json) and g() report success, c(result), d(json) and b() report failure, a(webview, event, data) fires an event.
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.webview.IWVWebView;
import android.util.Log;

public class WVCallBackContext {
    private static final String TAG = "WVCallBackContext";
    private final IWVWebView webView;
    private String lastResult;
    private boolean lastSucceeded;

    public WVCallBackContext(IWVWebView webView) {
        this.webView = webView;
    }

    public IWVWebView getWebview() {
        return webView;
    }

    private void report(boolean success, String json) {
        lastSucceeded = success;
        lastResult = json;
        Log.d(TAG, (success ? "success: " : "failure: ") + json);
    }

    public void h(WVResult result) {
        report(true, result != null ? result.toJsonString() : new WVResult().toJsonString());
    }

    public void i(String json) {
        report(true, json);
    }

    public void g() {
        report(true, new WVResult().toJsonString());
    }

    public void c(WVResult result) {
        WVResult failure = result != null ? result : new WVResult();
        if (failure.success == 0) {
            failure.setResult(WVResult.FAIL);
        }
        report(false, failure.toJsonString());
    }

    public void d(String json) {
        report(false, json);
    }

    public void b() {
        WVResult failure = new WVResult();
        failure.setResult(WVResult.FAIL);
        report(false, failure.toJsonString());
    }

    public static void a(Object webView, String event, String data) {
        Log.d(TAG, "event " + event + ": " + data);
    }

    public String getLastResult() {
        return lastResult;
    }

    public boolean lastSucceeded() {
        return lastSucceeded;
    }
}
