/*
 * No-op OnOpenMiniAppListener given to MiniAppActivity.openMiniApp, where the open outcome is not
 * used; every callback does nothing.
 */
package com.alibaba.module.android.mini.app.windvane;

import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;

class EmptyOpenListener implements OnOpenMiniAppListener {
    @Override
    public void onOpenSuccess(String miniAppId) {

    }

    @Override
    public void onOpenFailed(String miniAppId, int errCode) {

    }

    @Override
    public void onOpenMiniApp() {

    }
}
