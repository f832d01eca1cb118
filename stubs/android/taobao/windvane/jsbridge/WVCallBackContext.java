// Stand-in for android.taobao.windvane.jsbridge.WVCallBackContext (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): success(result),
// success(json) and success() report success, error(result), error(json) and error() report failure, fireEvent(webview,
// event, data) fires an event.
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

    public void success(WVResult result) {
        report(true, result != null ? result.toJsonString() : new WVResult().toJsonString());
    }

    public void success(String json) {
        report(true, json);
    }

    public void success() {
        report(true, new WVResult().toJsonString());
    }

    public void error(WVResult result) {
        WVResult failure = result != null ? result : new WVResult();
        if (failure.success == 0) {
            failure.setResult(WVResult.FAIL);
        }
        report(false, failure.toJsonString());
    }

    public void error(String json) {
        report(false, json);
    }

    public void error() {
        WVResult failure = new WVResult();
        failure.setResult(WVResult.FAIL);
        report(false, failure.toJsonString());
    }

    public static void fireEvent(Object webView, String event, String data) {
        Log.d(TAG, "event " + event + ": " + data);
    }

    public String getLastResult() {
        return lastResult;
    }

    public boolean lastSucceeded() {
        return lastSucceeded;
    }
}
