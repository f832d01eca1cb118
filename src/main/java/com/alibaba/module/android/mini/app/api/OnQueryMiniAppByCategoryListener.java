// Stand-in for com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener (EMAS mini-app SDK, not served). Kept beside MiniAppInfo, which it names, until that compiles.
package com.alibaba.module.android.mini.app.api;

import java.util.List;

public interface OnQueryMiniAppByCategoryListener {

    void onSuccess(List<MiniAppInfo> list);

    void onFailed(int errorCode, String errorMessage);
}
