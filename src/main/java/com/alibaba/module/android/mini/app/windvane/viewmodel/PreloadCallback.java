/*
 * Implements the preload listener with only an empty public no-argument constructor.
 */
package com.alibaba.module.android.mini.app.windvane.viewmodel;

import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;

class PreloadCallback implements OnPreloadMiniAppListener {


    public PreloadCallback() {

    }
}
