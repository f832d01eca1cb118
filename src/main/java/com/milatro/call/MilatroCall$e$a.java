package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class MilatroCall$e$a extends StatusListener {

    public final SwitchCameraTask this$1;

    /**
     * Instantiates a new camera switch listener.
     */
    public MilatroCall$e$a(SwitchCameraTask task) {
        this.this$1 = task;
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        if (this$1.statusListener != null) {
            this$1.statusListener.onError(err);
        }
    }

    @Override
    public void onSuccess() {
        // isFrontCamera toggles only on success. A failed switch leaves the current device choice unchanged.
        this$1.call.isFrontCamera = !this$1.call.isFrontCamera;
        if (this$1.statusListener != null) {
            this$1.statusListener.onSuccess();
        }
    }
}
