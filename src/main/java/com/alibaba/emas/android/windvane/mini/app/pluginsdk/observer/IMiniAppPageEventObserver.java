package com.alibaba.emas.android.windvane.mini.app.pluginsdk.observer;

/**
 * 对应界面具体实现事件即可
 */
public interface IMiniAppPageEventObserver {

    // 页面进入
    void onPageEnter();
    // 页面退出
    void onPageExit();
    // 页面显示
    void onPageShow();
    // 页面隐藏
    void onPageHide();

}
