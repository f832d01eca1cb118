/*
 * Implements OnPreloadMiniAppListener without overriding anything, adding no behaviour.
 */
package com.alibaba.emas.android.mini.app;

import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;

class EmptyPreloadListener implements OnPreloadMiniAppListener {

    public EmptyPreloadListener() {
    }
}
