package androidx.camera.core.processing.concurrent;

import com.milatro.MilatroClient;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.Conversation;

/**
 * Not part of the camera library: a lambda body of the chat conversation that the build (R8)
 * merged into one Runnable in this package. The last constructor argument picks the call run()
 * makes with the others.
 */
public final class c implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final Object f;
    private final int g;

    public c(Object a, Object b, Object c, Object d, Object e, Object f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void run() {
        // Kind 3, the only one callers build: transfer the conversation (a) through client c.
        ((Conversation) a).sendTransfer((StatusListener) b, (MilatroClient) c, (String) d, (String) e, (String) f);
    }
}
