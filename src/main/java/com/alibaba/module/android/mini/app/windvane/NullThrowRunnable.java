/*
 * Runnable and ServiceCallback whose run throws a NullPointerException, as throwing null does in
 * Java.
 */
package com.alibaba.module.android.mini.app.windvane;

import com.alibaba.module.android.mini.app.api.ServiceCallback;

class NullThrowRunnable
        implements Runnable, ServiceCallback {

    @Override
    public void run() {
        throw null;
    }
}
