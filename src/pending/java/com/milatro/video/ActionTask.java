/*
 * Runs one of three parameterless VideoRenderer operations chosen by kind: 0 renders a frame, 1
 * clears the surface with all four colour values at 0, and any other value logs statistics.
 */
package com.milatro.video;

public final class ActionTask implements Runnable {

    public final VideoRenderer target;
    public final int kind;

    public ActionTask(VideoRenderer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run()
    {
        switch (this.kind)
        {
            default:
                this.target.logStatistics();
                break;
            case 1:
                this.target.clearSurface(0.0F, 0.0F, 0.0F, 0.0F);
                break;
            case 0:
                this.target.renderFrame();
        }
    }
}
