// Stand-in for com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener (EMAS mini-app SDK, not served).
package com.alibaba.module.android.mini.app.api;

public interface OnOpenMiniAppListener {

    void onOpenMiniApp();

    void onOpenSuccess(String appId);

    void onOpenFailed(String appId, int errorCode);
}
