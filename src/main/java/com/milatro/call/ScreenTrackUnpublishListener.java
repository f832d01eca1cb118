/*
 * Finishes unpublishScreen. On success it releases the screen track, drops its capture mapping and
 * clears the field before telling the caller; errors are only forwarded, so the track stays
 * recorded on the call.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class ScreenTrackUnpublishListener extends StatusListener {
    private final MilatroCall2 call;
    private final StatusListener listener;

    public ScreenTrackUnpublishListener(MilatroCall2 milatroCall2, StatusListener listener) {
        super();
        this.call = milatroCall2;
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
        call.screenTrack.release();
        // The local id has to be read here, before the field is cleared on the next line.
        call.client.screenCapturesByKey.remove(call.screenTrack.getLocalId());
        call.screenTrack = null;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
