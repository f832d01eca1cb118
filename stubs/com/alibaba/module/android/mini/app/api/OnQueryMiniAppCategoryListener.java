// Stand-in for com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener (EMAS mini-app SDK, not served).
package com.alibaba.module.android.mini.app.api;

import java.util.List;

public interface OnQueryMiniAppCategoryListener {

    void onSuccess(List<MiniAppCategory> list);

    void onFailed(int errorCode, String errorMessage);
}
