package androidx.camera.core.impl.utils.futures;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.MoreFragment;

/**
 * Not part of the camera library: a lambda body of the mini app's More sheet that the build (R8)
 * merged into one Runnable in this package. The first constructor argument picks the call run()
 * makes with the others.
 */
public final class DeferredCallRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public DeferredCallRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kind 16, the only one callers build: the share entry sends the more service's title as
        // the sheet's result, as the other entries send theirs.
        ((MoreFragment) target).sendResult((String) argument);
    }
}
