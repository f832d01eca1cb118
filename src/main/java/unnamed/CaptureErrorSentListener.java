package unnamed;

import com.milatro.listener.StatusListener;

/**
 * The result of sending a failed capture to the user who asked for it; nothing waits for it.
 */
public final class CaptureErrorSentListener extends StatusListener {
    @Override
    public final void onSuccess() {
    }
}
