/*
 * Forwards a Choreographer frame to one of two targets chosen by kind. Kind 0 runs a plain
 * Runnable. Any other kind resumes a suspended coroutine continuation, passing the frame
 * timestamp. The caller must supply a callback whose type matches the kind, because doFrame casts
 * it without checking.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class RunOrResumeFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object callback;

    public RunOrResumeFrameCallback(Object callback, int kindValue) {
        this.kind = kindValue;
        this.callback = callback;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object cb = this.callback;
        switch (this.kind) {
            case 0:
                ((Runnable) cb).run();
                break;
            default:
                Object i = HandlerDispatcherKt.Main;
                DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
                ((CancellableContinuation) cb).resumeUndispatched(MainDispatcherLoader.dispatcher, Long.valueOf(frameTimeNanos));
                break;
        }
    }
}
