/*
 * Holds an int value plus a kind, and acts both as a Consumer that applies the value to a
 * PlayerWrapper and as a session task. In accept, kind 0 lowers device volume by value, kind 1
 * raises it, kind 2 sets the repeat mode to value, and any other kind sets device volume to value.
 * Method c ignores kind: it returns an already-completed library result built from -6 and passes
 * value to a listener.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class z0 implements Consumer, MediaSessionStub.SessionTask {
    public final int kind;
    public final int value;

    /**
     * Argument order is reversed from the field order: z0(3, 0) lowers volume by 3.
     */
    public z0(int delta, int kindValue) {
        this.kind = kindValue;
        this.value = delta;
    }

    public void accept(Object target) {
        int i = this.value;
        int i2 = this.kind;
        PlayerWrapper wrapper = (PlayerWrapper) target;
        switch (i2) {
            case 0: {
                int i3 = MediaSessionStub.h;
                wrapper.decreaseDeviceVolume(i);
                break;
            }
            case 1: {
                int i4 = MediaSessionStub.h;
                wrapper.increaseDeviceVolume(i);
                break;
            }
            case 2: {
                int i5 = MediaSessionStub.h;
                wrapper.setRepeatMode(i);
                break;
            }
            default: {
                int i6 = MediaSessionStub.h;
                wrapper.setDeviceVolume(i);
                break;
            }
        }
    }

    @Override
    public Object c(MediaSessionImpl session, MediaSession.ControllerInfo runner, int i) {
        MediaLibrarySessionImpl sessionImpl = (MediaLibrarySessionImpl) session;
        int i2 = MediaSessionStub.h;
        MediaLibraryService.MediaLibrarySession mediaSession = sessionImpl.y;
        sessionImpl.p(runner);
        sessionImpl.z.getClass();
        ListenableFuture future = Futures.immediateFuture(LibraryResult.b(-6, null));
        future.addListener(new b0_2(sessionImpl, future, this.value, 1), new c0(sessionImpl, 0));
        return future;
    }

    /**
     * Sets kind 3 and keeps only pageSize as value; when used as a task, that value reaches the
     * listener in c.
     */
    public z0(int sessionTag, int pageSize, MediaLibraryService.LibraryParams params, String query) {
        this.kind = 3;
        this.value = pageSize;
    }
}
