/*
 * Defers one addFrameListener call on a VideoRenderer to whichever thread executes the task. The
 * call passes the given drawer and float, a null listener and false.
 */
package com.milatro.video;

import org.webrtc.RendererCommon;

public final class DrawTask implements Runnable {

    public final VideoRenderer target;
    public final RendererCommon.GlDrawer drawer;
    public final float data;

    public DrawTask(VideoRenderer target, RendererCommon.GlDrawer drawer, float data) {
        this.target = target;
        this.drawer = drawer;
        this.data = data;
    }

    public final void run() {
        this.target.addFrameListener(this.drawer, null, this.data, false);
    }
}
