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
        if (this$0.mediaSession != null) {
            MilatroCall$e$a listener = new MilatroCall$e$a(this);
            String cameraDeviceName = null;
            // The rear camera is used when isFrontCamera is true and the front one otherwise. The flag flips
            // only after a successful switch, so
            // each switch targets the other device.
            if (this$0.isFrontCamera) {
                cameraDeviceName = this$0.rearCameraName;
            } else {
                cameraDeviceName = this$0.frontCameraName;
            }
            CameraVideoCapturer capturer = MediaSession.cameraCapturer;
            // Without a capturer nothing happens and the listener is never called.
            if (capturer != null) {
                capturer.switchCamera(new CameraSwitchCallback(listener), cameraDeviceName);
            }
        }
    }
}
