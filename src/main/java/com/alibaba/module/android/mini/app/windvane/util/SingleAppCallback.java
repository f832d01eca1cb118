/*
 * Adapts a mini-app list listener to a single-app callback, which fires only when the list holds
 * exactly one entry.
 */
package com.alibaba.module.android.mini.app.windvane.util;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnGetMiniAppsListener;

import java.util.ArrayList;
import java.util.List;

class SingleAppCallback implements OnGetMiniAppsListener {

    public final AppInfoCallback callback;


    SingleAppCallback(AppInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<MiniAppInfo> data) {
        ArrayList<MiniAppInfo> list = (ArrayList<MiniAppInfo>) data;
        if (list.size() == 1) {
            this.callback.onMiniAppInfoLoaded(list.get(0));
        }

    }

    /**
     * Failure is ignored, so after a failed fetch the wrapped callback is never called.
     */
    @Override
    public void onFailed(int code) {
    }
}
