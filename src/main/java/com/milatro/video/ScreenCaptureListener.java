package com.milatro.video;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall2;
import com.milatro.call.PublishScreenListener;
import com.milatro.messaging.listeners.CallbackListener;

/**
 * Receives the screen track a restarted capture built when the call's room (re)connected, and
 * publishes it in that room; PublishScreenListener then records it on the call.
 */
final class ScreenCaptureListener extends CallbackListener<MilatroVideoTrack> {
    private final MilatroCall2 call;
    private final MilatroRoom room;
    private final MilatroClient client;
    private final MilatroScreenCapture capture;
    private final String localId;

    ScreenCaptureListener(MilatroCall2 call, MilatroRoom room, MilatroClient client, MilatroScreenCapture capture, String localId) {
        this.call = call;
        this.room = room;
        this.client = client;
        this.capture = capture;
        this.localId = localId;
    }

    @Override
    public void onSuccess(MilatroVideoTrack track) {
        // The old entry is dropped; PublishScreenListener files the capture again under the
        // track's local id once the room accepts it.
        client.screenCapturesByKey.remove(localId);
        room.publish(track, new PublishScreenListener(call, track, capture, null));
    }
}
