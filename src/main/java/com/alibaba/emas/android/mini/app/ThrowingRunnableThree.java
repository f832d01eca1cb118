/*
 * Runnable whose run always throws NullPointerException, since throw null raises one.
 */
package com.alibaba.emas.android.mini.app;

class ThrowingRunnableThree implements Runnable {

    public ThrowingRunnableThree() {
    }

    @Override
    public void run() {
        throw null;
    }
}
