package com.alibaba.module.android.mini.app.windvane.util;

import com.alibaba.module.android.mini.app.api.MiniAppInfo;

/**
 * Receives the info of one mini app once the info manager has loaded it.
 */
interface AppInfoCallback {

    void onMiniAppInfoLoaded(MiniAppInfo miniAppInfo);
}
