// Stand-in for android.taobao.windvane.jsbridge.WVApiPlugin (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): the base of the bridge plugins; a plugin handles an
// action in execute and answers through the callback context.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.jsbridge.ui.IUserDeviceAuthCallback;
import android.taobao.windvane.webview.IWVWebView;
import android.taobao.windvane.webview.WVWebView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WVApiPlugin {
    protected Context mContext;
    protected IWVWebView mWebView;
    protected String pluginName;
    protected boolean isAlive = true;

    public void initialize(Context context, IWVWebView webView, String name) {
        mContext = context;
        mWebView = webView;
        pluginName = name;
    }

    public abstract boolean execute(String action, String params, WVCallBackContext callback);

    public boolean isJsApiMethodExist(String method) {
        return true;
    }

    public boolean shouldReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onDestroy() {
        isAlive = false;
    }

    public Context getContext() {
        return mContext;
    }

    public String getMiniAppId() {
        return mWebView != null ? mWebView.getMiniAppId() : null;
    }

    // The info JSON of the mini app the web view shows, or null when it has none.
    public JSONObject getMiniAppInfo() {
        String info = mWebView instanceof WVWebView ? ((WVWebView) mWebView).getMiniAppInfo() : null;
        if (info == null) {
            return null;
        }
        try {
            return new JSONObject(info);
        } catch (JSONException e) {
            return null;
        }
    }

    // Posts the task to the main thread.
    public void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void sendErrorMsg(String message, WVCallBackContext callback) {
        WVResult result = new WVResult();
        result.addData("msg", message);
        callback.error(result);
    }

    // The authorization dialog can not be shown without the container; the callback is told at once that nothing was
    // granted.
    public void showUserDeviceAuthorizeDialog(Object key, IUserDeviceAuthCallback callback) {
        callback.onAuthResult("NOT_AVAILABLE", "device authorization is not available", new HashMap());
    }
}
