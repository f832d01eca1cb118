package com.alibaba.module.android.mini.app.windvane;

class NullThrowRunnable
        implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
