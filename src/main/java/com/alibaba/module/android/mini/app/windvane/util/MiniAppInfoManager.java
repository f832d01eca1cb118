/*
 * Delivers a mini app's info to a callback. A cached entry in the in-memory map, keyed by app id,
 * is answered directly; otherwise the info is fetched through RequestManager with the callback
 * wrapped in SingleAppCallback.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;

import java.util.HashMap;

public class MiniAppInfoManager {


    public final HashMap infoCache = new HashMap();

    public final void loadMiniAppInfo(Context context, String appId, AppInfoCallback Callback) {
        // A null or empty app id does nothing, and the callback is never called.
        if (!TextUtils.isEmpty(appId)) {
            MiniAppInfo cacheData = (MiniAppInfo) this.infoCache.get(appId);
            if (cacheData != null) {
                Callback.onMiniAppInfoLoaded(cacheData);
            } else {
                RequestManager.fetchMiniApps(context, new SingleAppCallback(Callback), appId);
            }
        }
    }

    public static class InstanceHolder {
        public static final MiniAppInfoManager instance = new MiniAppInfoManager();
    }


}
