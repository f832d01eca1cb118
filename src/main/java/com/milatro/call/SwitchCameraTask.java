package com.milatro.call;

import com.milatro.listener.StatusListener;

import org.webrtc.CameraVideoCapturer;

import unnamed.CameraSwitchCallback;

public final class SwitchCameraTask implements Runnable {

    public final MilatroCall call;
    public final StatusListener statusListener;

    public SwitchCameraTask(MilatroCall c, StatusListener statusListener) {
        call = c;
        this.statusListener = statusListener;
    }

    @Override
    public void run() {
        if (call.mediaSession != null) {
            SwitchCameraTaskListener listener = new SwitchCameraTaskListener(this);
            String cameraDeviceName = null;
            // The rear camera is used when isFrontCamera is true and the front one otherwise. The flag flips
            // only after a successful switch, so
            // each switch targets the other device.
            if (call.isFrontCamera) {
                cameraDeviceName = call.rearCameraName;
            } else {
                cameraDeviceName = call.frontCameraName;
            }
            CameraVideoCapturer capturer = MediaSession.cameraCapturer;
            // Without a capturer nothing happens and the listener is never called.
            if (capturer != null) {
                capturer.switchCamera(new CameraSwitchCallback(listener), cameraDeviceName);
            }
        }
    }
}
