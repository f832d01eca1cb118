package androidx.media3.exoplayer.audio;

import com.milatro.call.MediaSession;

/**
 * Not part of the media library: a lambda body of the call's media session that the build (R8)
 * merged into one Runnable in this package. The first constructor argument picks the call run()
 * makes with the others.
 */
public final class InitMediaRunnable implements Runnable {
    private final int kind;
    private final Object session;
    private final Object isOffer;

    public InitMediaRunnable(int kind, Object session, Object isOffer) {
        this.kind = kind;
        this.session = session;
        this.isOffer = isOffer;
    }

    @Override
    public void run() {
        // Kind 16, the only one callers build: set up the session's media as offerer when isOffer.
        ((MediaSession) session).initMedia((Boolean) isOffer);
    }
}
