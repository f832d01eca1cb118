/*
 * Turns Camera2CameraControl option updates into futures: attachCompleter queues a
 * CameraControlUpdateRunnable on control.d and returns a label that the adapter uses in the
 * future's description. Tag 0 queues the runnable with tag 1 under the add label, and any other
 * tag queues it with tag 0 under the clear label. The completer is not resolved here; the runnable
 * stores it on the control.
 */
package camera.control.futures;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Converts capture request option updates into a Futures-based API.
 */
public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {

    public final int simpleTag;
    public final Camera2CameraControl control;

    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int liveDataType) {
        this.simpleTag = liveDataType;
        this.control = camera2CameraControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (simpleTag) {
            case 0: {
                this.control.d.execute(new CameraControlUpdateRunnable(this.control, completer, 1));
                return "addCaptureRequestOptions";
            }
            default: {
                this.control.d.execute(new CameraControlUpdateRunnable(this.control, completer, 0));
                return "clearCaptureRequestOptions";
            }
        }
    }
}
