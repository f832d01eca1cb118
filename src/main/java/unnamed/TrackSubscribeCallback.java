package unnamed;

import com.milatro.listener.StatusListener;

/**
 * The result of subscribing a remote track once the call is answered; the track reports its media
 * through its own listener, so nothing waits for this.
 */
public final class TrackSubscribeCallback extends StatusListener {
    @Override
    public final void onSuccess() {
    }
}
