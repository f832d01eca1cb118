package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class SwitchCameraTaskListener extends StatusListener {

    public final SwitchCameraTask task;

    /**
     * Instantiates a new camera switch listener.
     */
    public SwitchCameraTaskListener(SwitchCameraTask task) {
        this.task = task;
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        if (task.statusListener != null) {
            task.statusListener.onError(err);
        }
    }

    @Override
    public void onSuccess() {
        // isFrontCamera toggles only on success. A failed switch leaves the current device choice unchanged.
        task.call.isFrontCamera = !task.call.isFrontCamera;
        if (task.statusListener != null) {
            task.statusListener.onSuccess();
        }
    }
}
