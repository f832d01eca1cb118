package unnamed;

import com.milatro.listener.StatusListener;

/**
 * The result of sending the captured image to the user who asked for it; nothing waits for it.
 */
public final class CaptureSentListener extends StatusListener {
    @Override
    public final void onSuccess() {
    }
}
