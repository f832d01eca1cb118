/*
 * Defers a VideoRenderer release step and passes along the caller's CountDownLatch. An arg of 0
 * releases on the render thread with a null second argument; any other value releases the EGL
 * surface.
 */
package com.milatro.video;

import java.util.concurrent.CountDownLatch;

public final class LatchTask implements Runnable {

    public final VideoRenderer target;
    public final CountDownLatch latch;
    public final int arg;

    public LatchTask(VideoRenderer target, CountDownLatch latch, int arg) {
        this.arg = arg;
        this.target = target;
        this.latch = latch;
    }

    public final void run() {
        switch (this.arg) {
            default:
                this.target.releaseEglSurface(this.latch);
                break;
            case 0:
                this.target.releaseOnRenderThread(this.latch, null);
                break;
        }
    }
}
