package com.alibaba.module.android.mini.app.api.uniapp;

/**
 * UniApp 小程序服务
 */
public interface IUniAppMiniAppService {
    /**
     * Takes no arguments; implementations hold the state isRunning reports.
     */
    void start();

    void stop();

    boolean isRunning();

    /**
     * Loads a UniApp mini app ahead of its opening; the caller is not told when it finishes.
     */
    void preload();
}
