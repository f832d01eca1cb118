/*
 * Wraps a category query listener so that its success list or failure code and message are
 * delivered on the main thread, each through a new Handler on the main looper.
 */
package com.alibaba.emas.android.mini.app;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.module.android.mini.app.api.MiniAppCategory;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;

import java.util.List;

/**
 * 查询小程序类别监听 wrapper
 */
class QueryCategoryListenerWrapper implements OnQueryMiniAppCategoryListener {
    private final OnQueryMiniAppCategoryListener listener;

    QueryCategoryListenerWrapper(OnQueryMiniAppCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final List<MiniAppCategory> list) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(list);
            }
        });
    }

    @Override
    public void onFailed(final int resultCode, final String errMsg) {
        // resultCode and errMsg are captured as finals, so the posted runnable delivers them
        // exactly as reported.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(resultCode, errMsg);
            }
        });
    }
}
