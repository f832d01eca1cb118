/*
 * Wraps one deferred size update as a Runnable, so a pair of integers can be applied to a renderer
 * or texture helper later, on whichever thread runs the task. The kind code decides how target is
 * cast at run time, so a kind that does not match the target's type throws ClassCastException.
 */
package com.milatro.video;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class RenderTask implements Runnable {

    public final Object target;
    public final int kind;
    public final int arg1;
    public final int arg2;

    /**
     * Arguments arrive as (arg1, arg2, kind, target), which is not the order the fields are
     * declared in.
     */
    public RenderTask(int arg1, int arg2, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final void run() {
        // kind selects which target type receives the two values
        switch (this.kind) {
            case 0:
                TextureViewRenderer.updateFrameSize((TextureViewRenderer) this.target, this.arg1, this.arg2);
                break;
            case 1:
                ((SurfaceTextureHelper) this.target).setTextureSize(this.arg1, this.arg2);
                break;
            // Any kind other than 0 or 1 lands here, and the rotation argument is always passed as
            // 0.
            default:
                ((SurfaceViewRenderer) this.target).onFrameResolutionChanged(this.arg1, this.arg2, 0);
        }
    }
}
