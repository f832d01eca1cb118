/*
 * Wraps a by-category query listener so that both success and failure reach it on the main thread.
 * Each callback captures its arguments as finals and posts a runnable to a Handler on the main
 * looper, whatever thread RequestManager calls from.
 */
package com.alibaba.emas.android.mini.app;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;

import java.util.List;

/**
 * 查询小程序列表监听 wrapper
 */
class ByCategoryListenerWrapper implements OnQueryMiniAppByCategoryListener {
    private final OnQueryMiniAppByCategoryListener listener;

    ByCategoryListenerWrapper(OnQueryMiniAppByCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final List<MiniAppInfo> list) {
        // A new Handler is made for each call. Callbacks still run in the order they were posted
        // to the single main queue.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list);
            }
        });
    }

    @Override
    public void onFailed(final int resultCode, final String errMsg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(resultCode, errMsg);
            }
        });
    }
}
