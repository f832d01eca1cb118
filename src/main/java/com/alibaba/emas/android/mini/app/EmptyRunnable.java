/*
 * Runnable that does nothing when run and holds no state.
 */
package com.alibaba.emas.android.mini.app;

class EmptyRunnable implements Runnable {

    public EmptyRunnable() {
    }

    @Override
    public void run() {
    }
}
