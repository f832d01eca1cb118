/*
 * Runnable whose run always throws a NullPointerException via throw null.
 */
package com.alibaba.module.android.mini.app.windvane;

class NullThrowRunnableAlt
        implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
