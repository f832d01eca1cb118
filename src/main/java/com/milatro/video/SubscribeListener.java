package com.milatro.video;

import com.milatro.listener.StatusListener;

/**
 * The result of subscribing a remote track that was in the room when it connected; the track reports its media through its own listener, so nothing waits for
 * this.
 */
final class SubscribeListener extends StatusListener {
    @Override
    public void onSuccess() {
    }
}
