/*
 * Provides a WindVane JS bridge plugin that lets page script close its screen or open a URL in an
 * activity of the same app. "pop" reports success and then finishes the hosting Activity. "push"
 * reads a url from JSON, gives it the http scheme if it has none, and fires a VIEW intent limited
 * to this app's package and a hybrid category. Every branch returns true, so results reach the
 * page only through the callback, which is null-checked in the push branch.
 */
package com.melmeno.hybrid.api.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import com.melmeno.hybrid.EmasHybrid;

import org.json.JSONObject;

public class EHApiNavigator extends WVApiPlugin {
    /**
     * execute compares against these same names as literals instead of reading this array.
     */
    public static final String[] ACTIONS = {"pop", "push"};

    public EHApiNavigator() {
    }

    @Override
    public final boolean execute(String action, String params, WVCallBackContext callback) {
        if ("pop".equals(action)) {
            if (EmasHybrid.getInstance() == null) {
                throw null;
            }
            // If the context is not an Activity, pop does nothing and sends no reply; otherwise
            // success is sent before finish is called.
            if (mContext instanceof Activity) {
                callback.success();
                ((Activity) mContext).finish();
            }
        } else if ("push".equals(action)) {
            // Empty or null params fail with HY_PARAM_ERR before any parsing.
            if (TextUtils.isEmpty(params)) {
                WVResult errorResult = CommonHelpers.resultWith("msg", "HY_PARAM_ERR");
                if (callback != null) {
                    callback.error(errorResult);
                }
            } else {
                if (EmasHybrid.getInstance() == null) {
                    throw null;
                }
                try {
                    JSONObject json = new JSONObject(params);
                    String url = json.optString("url");
                    if (TextUtils.isEmpty(url)) {
                        WVResult paramErrorResult = new WVResult();
                        paramErrorResult.addData("msg", "HY_PARAM_ERR");
                        if (callback != null) {
                            callback.error(paramErrorResult);
                        }
                    }
                    else {
                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();
                        Uri.Builder builder = uri.buildUpon();
                        // Only the scheme is added; the rest of the URI stays as parsed.
                        if (TextUtils.isEmpty(scheme)) {
                            scheme = "http";
                            builder.scheme(scheme);
                        }
                        // Limiting the intent to this package and the hybrid category means only
                        // an activity here whose intent filter declares that category can receive
                        // it.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(builder.build());
                        intent.addCategory("com.melmeno.android.intent.category.HYBRID");
                        intent.setPackage(mContext.getPackageName());
                        // Resolving first turns a missing activity into a logged error reply
                        // instead of an exception.
                        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(intent);
                            if (callback != null) {
                                callback.success();
                            }
                        }
                        else {
                            if (EmasHybrid.getInstance() == null) {
                                throw null;
                            }
                            TaoLog.d("please check your Hybrid activity at manifest");
                            if (callback != null) {
                                callback.error();
                            }
                        }
                    }
                } catch (Exception e) {
                    if (e instanceof ActivityNotFoundException) {
                        if (EmasHybrid.getInstance() == null) {
                            throw null;
                        }
                        TaoLog.d("please check w");
                    }
                    WVResult result = CommonHelpers.resultWith("msg", "HY_FAILED");
                    if (callback != null) {
                        callback.error(result);
                    }
                }
            }
        } else {
            if (EmasHybrid.getInstance() == null) {
                throw null;
            }
        }
        // Also true for an unrecognized action, which gets no reply.
        return true;
    }
}
