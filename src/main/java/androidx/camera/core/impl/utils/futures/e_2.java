package androidx.camera.core.impl.utils.futures;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment.MoreFragment;

/**
 * Not part of the camera library: a lambda body of the mini app's More sheet that the build (R8)
 * merged into one Runnable in this package. The first constructor argument picks the call run()
 * makes with the others.
 */
public final class e_2 implements Runnable {
    private final int a;
    private final Object b;
    private final Object c;

    public e_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        // Kind 16, the only one callers build: the share entry sends the more service's title as
        // the sheet's result, as the other entries send theirs.
        ((MoreFragment) b).sendResult((String) c);
    }
}
