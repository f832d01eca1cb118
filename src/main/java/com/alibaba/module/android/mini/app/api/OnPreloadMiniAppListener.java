package com.alibaba.module.android.mini.app.api;

/**
 * 小程序预加载回调
 */
public interface OnPreloadMiniAppListener {
}
