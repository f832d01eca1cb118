package com.milatro.video;

import com.milatro.listener.StatusListener;

/**
 * The result of unsubscribing a track removed from the room; the track reports its media through its own listener, so nothing waits for
 * this.
 */
final class UnsubscribeListener extends StatusListener {
    @Override
    public void onSuccess() {
    }
}
