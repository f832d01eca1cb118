/*
 * Reports a parameter failure to a category query listener with code 13 and "params error".
 * queryMiniAppCategories posts it when the context is null.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;

class CategoryFailedRunnable implements Runnable {

    private final OnQueryMiniAppCategoryListener listener;

    CategoryFailedRunnable(OnQueryMiniAppCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onFailed(13, "params error");
    }
}
