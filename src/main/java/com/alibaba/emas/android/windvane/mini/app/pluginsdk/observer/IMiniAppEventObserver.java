/*
 * Callback contract for the mini app events enter, exit, show and hide.
 */
package com.alibaba.emas.android.windvane.mini.app.pluginsdk.observer;

public interface IMiniAppEventObserver {

    // 小程序进入
    void onAppEnter();
    // 小程序退出
    void onAppExit();
    // 小程序显示
    void onAppShow();
    // 小程序隐藏
    void onAppHide();
}
