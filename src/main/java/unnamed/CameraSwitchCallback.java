/*
 * Adapts the WebRTC camera switch result to a StatusListener: success calls onSuccess, and failure
 * goes through ErrorNotifier with code -1 and the error text.
 */
package unnamed;

import com.milatro.listener.StatusListener;

import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler
{
    public final StatusListener listener;

    public CameraSwitchCallback(StatusListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onCameraSwitchDone(boolean switched) {
        // The switched flag is not read, and a null listener makes both outcomes silent.
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public final void onCameraSwitchError(String error) {
        if (this.listener != null) {
            ErrorNotifier.notifyError(-1, error, listener);
        }
    }
}
