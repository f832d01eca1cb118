/*
 * Wraps a search listener so that its success and failure callbacks run on the main thread, each
 * posted through a new Handler on the main looper.
 */
package com.alibaba.emas.android.mini.app;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener;

import java.util.List;

/**
 * 查询小程序列表监听 wrapper
 */
class QueryAppsListenerWrapper implements OnQueryMiniAppsListener {
    private final OnQueryMiniAppsListener listener;

    QueryAppsListenerWrapper(OnQueryMiniAppsListener listener) {
        this.listener = listener;
    }

    /**
     * nextKey is captured alongside the list and passed through unchanged, so the caller sees
     * exactly what RequestManager reported.
     */
    @Override
    public void onSuccess(final List<MiniAppInfo> list, final String nextKey) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list, nextKey);
            }
        });
    }

    @Override
    public void onFailed(final int resultCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(resultCode);
            }
        });
    }
}
