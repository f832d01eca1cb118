/*
 * A service contract whose single method shows a loading indicator.
 */
package com.alibaba.module.android.mini.app.api;

public interface ILoadingService {
    /**
     * Show loading.
     */
    void showLoading();
}
