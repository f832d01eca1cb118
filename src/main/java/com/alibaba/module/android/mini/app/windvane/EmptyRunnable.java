/*
 * Runnable whose run method does nothing when executed.
 */
package com.alibaba.module.android.mini.app.windvane;

class EmptyRunnable
        implements Runnable {

    @Override
    public void run() {

    }
}
