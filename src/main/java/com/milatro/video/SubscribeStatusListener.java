package com.milatro.video;

import com.milatro.listener.StatusListener;

/**
 * The result of subscribing a remote track added to the room later; the track reports its media through its own listener, so nothing waits for
 * this.
 */
final class SubscribeStatusListener extends StatusListener {
    @Override
    public void onSuccess() {
    }
}
