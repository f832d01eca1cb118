/*
 * Completes publishScreenCapture. The call records the track as its screen track and maps the
 * capture by the track's local id only once the room accepts the track; an error is forwarded and
 * leaves the call unchanged.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.video.MilatroScreenCapture;
import com.milatro.video.MilatroVideoTrack;

public final class PublishScreenListener extends StatusListener {

    private final MilatroCall2 call;
    private final MilatroVideoTrack track;
    private final MilatroScreenCapture capture;
    private final StatusListener listener;

    public PublishScreenListener(MilatroCall2 milatroCall2, MilatroVideoTrack milatroVideoTrack, MilatroScreenCapture screenCapture, StatusListener listener) {
        super();
        this.call = milatroCall2;
        this.track = milatroVideoTrack;
        this.capture = screenCapture;
        this.listener = listener;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        if (listener != null) {
            listener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        call.screenTrack = track;
        // releaseResources and ScreenTrackUnpublishListener remove entries by this same local-id
        // key, so the three must stay in step.
        call.client.screenCapturesByKey.put(track.getLocalId(), capture);

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
