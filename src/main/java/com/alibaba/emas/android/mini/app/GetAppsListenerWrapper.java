/*
 * Wraps a get-by-ids listener so that its success list or failure code is delivered on the main
 * thread. Each callback is posted through a new Handler on the main looper.
 */
package com.alibaba.emas.android.mini.app;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnGetMiniAppsListener;

import java.util.List;

/**
 * 获取小程序列表监听 wrapper
 */
class GetAppsListenerWrapper implements OnGetMiniAppsListener {
    private final OnGetMiniAppsListener listener;

    GetAppsListenerWrapper(OnGetMiniAppsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final List<MiniAppInfo> list) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list);
            }
        });
    }

    @Override
    public void onFailed(final int resultCode) {
        // Failure carries only a result code, unlike the category wrappers, which also pass a
        // message.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(resultCode);
            }
        });
    }
}
