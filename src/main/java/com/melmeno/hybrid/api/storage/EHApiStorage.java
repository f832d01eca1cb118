/*
 * Gives web pages a key-value store backed by SPUtils. execute dispatches on the action name:
 * setItem, getItem and removeItem parse a JSON object with a key field and answer through the
 * callback, while clearStorage wipes everything on the WindVane thread pool and clearStorageSync
 * does the same on the caller's thread. Empty params yield HY_PARAM_ERR, unparsable JSON yields
 * HY_FAILED, and a null callback makes the three item actions do nothing. execute returns true for
 * every action, including unknown ones.
 */
package com.melmeno.hybrid.api.storage;

import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.container.module.storage.SPUtils;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.thread.WVThreadPool;
import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;

import org.json.JSONException;
import org.json.JSONObject;

public class EHApiStorage extends WVApiPlugin {
    /**
     * Lists the actions execute handles; execute matches string literals rather than reading this
     * array.
     */
    public static final String[] actionNames = {"setItem", "getItem", "removeItem", "clearStorage", "clearStorageSync"};

    public EHApiStorage() {
    }

    /**
     * Shared by both clear actions; success is reported only after SPUtils.clearAll returns.
     */
    public final void clearStorage(WVCallBackContext callback) {
        SPUtils.clearAll(this.mContext);
        callback.success();
    }

    @Override
    public final boolean execute(final String action, final String params, final WVCallBackContext callback) {
        if ("setItem".equals(action)) {
            if (callback != null) {
                if (!TextUtils.isEmpty(params)) {
                    EmasHybrid.getInstance().getClass();
                    try {
                        JSONObject param = new JSONObject(params);
                        String key = param.optString("key");
                        // optString gives an empty string for a missing value, so {"key":"a"}
                        // stores "" under a.
                        String value = param.optString("value");
                        // A missing or empty key is rejected with HY_PARAM_ERR before anything is
                        // written.
                        if (TextUtils.isEmpty(key)) {
                            WVResult result = new WVResult();
                            result.addData("msg", "HY_PARAM_ERR");
                            callback.error(result);
                        } else {
                            // SPUtils.putValue takes the value before the key.
                            SPUtils.putValue(this.mContext, value, key);
                            callback.success();
                        }
                    } catch (JSONException ignored) {
                        CommonHelpers.reportFailure("msg", "HY_FAILED", callback);
                    }
                } else {
                    CommonHelpers.reportFailure("msg", "HY_PARAM_ERR", callback);
                }
            }
        } else if ("getItem".equals(action)) {
            if (callback != null) {
                if (!TextUtils.isEmpty(params)) {
                    EmasHybrid.getInstance().getClass();
                    try {
                        JSONObject param = new JSONObject(params);
                        String key = param.optString("key");
                        // A missing key field becomes an empty key, and an absent entry comes back
                        // as the default "", so the page gets data "" rather than an error.
                        String value = (String) SPUtils.getValue(this.mContext, "", key);
                        WVResult result = new WVResult();
                        result.addData("data", value);
                        callback.success(result);
                    } catch (JSONException ignored) {
                        CommonHelpers.reportFailure("msg", "HY_FAILED", callback);
                    }
                } else {
                    CommonHelpers.reportFailure("msg", "HY_PARAM_ERR", callback);
                }
            }
        } else if ("removeItem".equals(action)) {
            if (callback != null) {
                if (!TextUtils.isEmpty(params)) {
                    EmasHybrid.getInstance().getClass();
                    try {
                        JSONObject param = new JSONObject(params);
                        String key = param.optString("key");
                        // removeItem does not reject an empty key; it is passed to SPUtils.removeValue as
                        // is.
                        SPUtils.removeValue(this.mContext, key);
                        callback.success();
                    } catch (JSONException ignored) {
                        CommonHelpers.reportFailure("msg", "HY_FAILED", callback);
                    }
                } else {
                    CommonHelpers.reportFailure("msg", "HY_PARAM_ERR", callback);
                }
            }
        } else if ("clearStorage".equals(action)) {
            // Runs the clear off the calling thread; the callback fires later from a pool thread.
            WVThreadPool.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    EHApiStorage.this.clearStorage(callback);
                }
            });
        } else if ("clearStorageSync".equals(action)) {
            this.clearStorage(callback);
        }
        // Unknown actions are also reported as handled, with no reply sent to the callback.
        return true;
    }
}
