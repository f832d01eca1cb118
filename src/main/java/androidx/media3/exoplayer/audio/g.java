package androidx.media3.exoplayer.audio;

import com.milatro.call.MediaSession;

/**
 * Not part of the media library: a lambda body of the call's media session that the build (R8)
 * merged into one Runnable in this package. The first constructor argument picks the call run()
 * makes with the others.
 */
public final class g implements Runnable {
    private final int a;
    private final Object b;
    private final Object c;

    public g(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        // Kind 16, the only one callers build: set up the session's media, b, as offerer when c.
        ((MediaSession) b).initMedia((Boolean) c);
    }
}
