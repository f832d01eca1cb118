/*
 * Stateless runnable; calling run always throws a NullPointerException.
 */
package com.alibaba.module.android.mini.app.windvane.util;

class FavoriteRemoveRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
