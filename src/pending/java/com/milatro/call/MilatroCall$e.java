package com.milatro.call;

import com.milatro.listener.StatusListener;

import org.webrtc.CameraVideoCapturer;

import unnamed.CameraSwitchCallback;

public final class MilatroCall$e implements Runnable {

    public final MilatroCall this$0;
    public final StatusListener val$a;

    public MilatroCall$e(MilatroCall c, StatusListener statusListener) {
        this$0 = c;
        this.val$a = statusListener;
    }

    @Override
    public void run() {
        if (this$0.F != null) {
            MilatroCall$e$a listener = new MilatroCall$e$a(this);
            String cameraDeviceName = null;
            // U is used when S is true and T otherwise. S flips only after a successful switch, so
            // each switch targets the other device.
            if (this$0.S) {
                cameraDeviceName = this$0.U;
            } else {
                cameraDeviceName = this$0.T;
            }
            CameraVideoCapturer capturer = e_2.u;
            // Without a capturer nothing happens and the listener is never called.
            if (capturer != null) {
                capturer.switchCamera(new CameraSwitchCallback(listener), cameraDeviceName);
            }
        }
    }
}
