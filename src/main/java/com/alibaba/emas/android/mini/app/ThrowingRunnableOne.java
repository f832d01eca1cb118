/*
 * Runnable whose run always throws NullPointerException, since throw null raises one.
 */
package com.alibaba.emas.android.mini.app;

class ThrowingRunnableOne implements Runnable {

    public ThrowingRunnableOne() {
    }

    @Override
    public void run() {
        throw null;
    }
}
