/*
 * Runs on control.d to install a new completer on a Camera2CameraControl. It sets flag b, fails
 * any completer still held in g with an OperationCanceledException, and stores the new completer
 * in g. When flag a is set, it also starts a future from control.c and resets b. Both tag values
 * run the same sequence.
 */
package camera.control.futures;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.q_2;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.RunnableDispatcher;

/**
 * Replaces the pending completer of a camera control and, while active, triggers a session update.
 */
public final class CameraControlUpdateRunnable implements Runnable {

    public final int simpleTag;
    public final CallbackToFutureAdapter.Completer completer;
    public final Camera2CameraControl control;

    public CameraControlUpdateRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int liveDataType){
        this.simpleTag = liveDataType;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (simpleTag){
            case 0:{
                CallbackToFutureAdapter.Completer completer = this.completer;
                // b becomes true here and is reset to false only inside the branch guarded by a,
                // so it stays true whenever a is false.
                control.b = true;
                CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer2 = control.g;
                // Failing the previous completer means a future handed out by an earlier add or
                // clear completes with OperationCanceledException once a newer update replaces it.
                if (completer2 != null) {
                    completer2.setException(operationCanceledException);
                    control.g = null;
                }
                // g holds only the newest completer, and the next run of this runnable cancels it
                // in turn.
                control.g = completer;
                if (control.a) {
                    Camera2CameraControlImpl controlImpl = control.c;
                    q_2 resolver = new q_2(controlImpl, 8);
                    // Dereferences controlImpl, so a null c throws NullPointerException here,
                    // before any future is created.
                    controlImpl.getClass();
                    // The dispatcher is registered with control.d as its executor, so the
                    // follow-up runs on the same executor that CameraControlResolver used to run
                    // this runnable.
                    Futures.h(CallbackToFutureAdapter.getFuture(resolver)).addListener(new RunnableDispatcher(control, 28), control.d);
                    control.b = false;
                }
                return;
            }
            default:{
                // Reached with tag 1, which CameraControlResolver sends for
                // addCaptureRequestOptions, and it performs the same steps as the clear path
                // above.
                CallbackToFutureAdapter.Completer completer = this.completer;
                control.b = true;
                CameraControl.OperationCanceledException operationCanceledException2 = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer3 = control.g;
                if (completer3 != null) {
                    completer3.setException(operationCanceledException2);
                    control.g = null;
                }

                control.g = completer;
                if (control.a) {
                    Camera2CameraControlImpl controlImpl = control.c;
                    q_2 resolver2 = new q_2(controlImpl, 8);
                    controlImpl.getClass();
                    Futures.h(CallbackToFutureAdapter.getFuture(resolver2)).addListener(new RunnableDispatcher(control, 28), control.d);
                    control.b = false;
                }
            }
        }
    }
}
