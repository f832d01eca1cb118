/*
 * Tracks which camera is active after switchCameraDevice asks the local track to change device.
 * The flag flips only on success, and because switchCameraDevice picks the rear name when
 * isFrontCamera is true, the next switch targets the other camera.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class SwitchCameraListener extends StatusListener {
    private final MilatroCall2 call;
    private final StatusListener listener;


    public SwitchCameraListener(MilatroCall2 milatroCall2, StatusListener listener) {
        super();
        this.call = milatroCall2;
        this.listener = listener;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        super.onError(milatroError);
        if (listener != null) {
            listener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        call.isFrontCamera = !this.call.isFrontCamera;

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
