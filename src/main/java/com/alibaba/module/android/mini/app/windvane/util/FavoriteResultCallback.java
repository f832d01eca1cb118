package com.alibaba.module.android.mini.app.windvane.util;

import com.alibaba.module.android.mini.app.api.ServiceCallback;

/**
 * Answer of the favorite service for the add/remove toggle; kind tells which caller made the
 * request (0: the favorite toggle of the more dialog).
 */
class FavoriteResultCallback implements ServiceCallback {
    public final int kind;

    public FavoriteResultCallback(int kind) {
        this.kind = kind;
    }
}
