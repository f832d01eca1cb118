/*
 * Receives comma-separated URLs from page JavaScript and checks each one against a whitelist held
 * in the UrlPlatformControlInterceptUtil singleton. Raw entries in its cacheMap are turned into
 * patterns by WVWhiteUrlCacheUtil and kept in patternMap for later calls. The first URL that fails
 * the check opens an AlertDialog built from the static appContext. The static warningShown flag
 * then blocks further reports until that dialog is dismissed.
 */
package com.melmeno.hybrid.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.taobao.windvane.cache.WVWhiteUrlCacheUtil;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * 接收 JS 上报的 iframe 地址，
 * 地址未经平台审核时弹出弹框提示用户
 */
public class IframeDetector {
    /**
     * Static, so constructing any IframeDetector replaces the context that every instance uses to
     * build dialogs.
     */
    public static Context appContext;

    /**
     * Shared by all instances. It is set when a dialog is shown and cleared when the dialog is
     * dismissed, so reports are ignored while it stays set.
     */
    public static boolean warningShown;

    public IframeDetector(Context ctx) {
        appContext = ctx;
    }

    /**
     * Exposed to page JavaScript through the JavascriptInterface annotation; null or empty input
     * does nothing.
     */
    @JavascriptInterface
    public void onIframeDetected(String value) {
        if (value != null && !value.isEmpty()) {
            // 弹框已显示时不再重复提示
            if (warningShown) return;

            // 不在白名单中的地址视为非法
            final String[] split = value.split(",");
            for (String val : split) {

                if ("cross-domain".equals(val)) {
                    continue;
                }

                Context context = appContext;
                // b records whether the token is allowed; an empty token, as in "a,,b", leaves it
                // false and is rejected.
                boolean b = false;
                if (!TextUtils.isEmpty(val)) {
                    if (val.contains("app.mini.windvane.suite.emas.alibaba.com")) {
                        b = true;
                    } else {
                        UrlPlatformControlInterceptUtil util = UrlPlatformControlInterceptUtil.getInstance();
                        if (util.cacheMap == null) {
                            util.cacheMap = new HashMap<>();
                        }
                        HashMap cacheMap = util.cacheMap;
                        // Three outcomes depend on the null-keyed entry. A non-empty map without
                        // that entry allows the token. An empty map, or a non-empty JSONArray
                        // under that key, leads to the pattern check. A present but empty
                        // JSONArray leaves b false, so the token is rejected.
                        if (cacheMap != null && cacheMap.size() != 0 && cacheMap.get(null) == null) {
                            // 没有该应用的白名单配置时放行
                            b = true;
                        } else if (cacheMap == null || cacheMap.size() == 0
                                || ((JSONArray) cacheMap.get(null)).length() != 0) {
                            UrlPlatformControlInterceptUtil patternUtil = UrlPlatformControlInterceptUtil.getInstance();
                            if (patternUtil.patternMap == null) {
                                patternUtil.patternMap = new HashMap<>();
                            }
                            HashMap patternMap = patternUtil.patternMap;
                            List patterns;
                            // A list loaded here is cached even when empty, whereas the branch
                            // below caches only a non-empty list, so an empty patternMap is loaded
                            // again on the next report.
                            if (patternMap != null && patternMap.size() != 0) {
                                patterns = (List) patternMap.get(null);
                                if (patterns == null) {
                                    ArrayList newPatterns = new ArrayList<>();
                                    patterns = newPatterns;
                                    WVWhiteUrlCacheUtil.loadWhiteUrls(cacheMap, null, newPatterns, context);
                                    patternMap.put(null, patterns);
                                }
                            } else {
                                ArrayList newPatterns = new ArrayList<>();
                                patterns = newPatterns;
                                WVWhiteUrlCacheUtil.loadWhiteUrls(cacheMap, null, newPatterns, context);
                                if (newPatterns.size() != 0) {
                                    patternMap.put(null, patterns);
                                }
                            }
                            if (patterns.size() != 0) {
                                for (Object pattern : patterns) {
                                    // matches() requires the whole token to fit the pattern, not
                                    // only part of it.
                                    if (((Pattern) pattern).matcher(val).matches()) {
                                        b = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (!b) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
                    builder.setTitle("")
                            .setMessage("This miniapp contains URL that has not been reviewed and approved by the superapp platform.\nThe URL is: " + val)
                            .setPositiveButton("sure", (dialog, which) -> {
                                dialog.dismiss();
                                warningShown = false;
                            })
                            .setNegativeButton("", (dialog, which) -> dialog.dismiss());
                    Dialog dialog = builder.create();
                    // Any dismissal, including through the sure or unlabeled button, clears
                    // warningShown so that later reports are handled again.
                    dialog.setOnDismissListener(d -> warningShown = false);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // Set after the dialog is shown, so reports that arrive while it is up are
                    // dropped by the check at the top.
                    warningShown = true;
                    break;
                }
            }

        }
    }
}
