package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class MilatroCall$e$a extends StatusListener {

    public final MilatroCall$e this$1;

    /**
     * Instantiates a new camera switch listener.
     */
    public MilatroCall$e$a(MilatroCall$e task) {
        this.this$1 = task;
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        if (this$1.val$a != null) {
            this$1.val$a.onError(err);
        }
    }

    @Override
    public void onSuccess() {
        // isFrontCamera toggles only on success. A failed switch leaves the current device choice unchanged.
        this$1.this$0.isFrontCamera = !this$1.this$0.isFrontCamera;
        if (this$1.val$a != null) {
            this$1.val$a.onSuccess();
        }
    }
}
