// Stand-in for com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener (EMAS mini-app SDK, not served). Kept beside MiniAppInfo, which it names, until that compiles.
package com.alibaba.module.android.mini.app.api;

import java.util.List;

public interface OnQueryMiniAppsListener {

    void onSuccess(List<MiniAppInfo> list, String anchor);

    void onFailed(int errorCode);
}
