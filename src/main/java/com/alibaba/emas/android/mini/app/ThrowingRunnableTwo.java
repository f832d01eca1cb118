/*
 * Runnable whose run always throws NullPointerException, since throw null raises one.
 */
package com.alibaba.emas.android.mini.app;

class ThrowingRunnableTwo implements Runnable {

    public ThrowingRunnableTwo() {
    }

    @Override
    public void run() {
        throw null;
    }
}
