package com.elvalio.lib.scan.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The thread the camera is opened on. It is started at once, so its looper can be used right away.
 */
public class CameraThread extends HandlerThread {

    public final CameraScanView scanView;

    public CameraThread(CameraScanView scanView) {
        super("CameraThread");
        this.scanView = scanView;
        start();
    }

    /**
     * Opens the camera on the camera thread, then hands it to the scan view on the main thread.
     */
    public static class CameraOpenTask implements Runnable {

        public final CameraThread cameraThread;
        public final int cameraId;
        public final boolean flashOn;

        public CameraOpenTask(CameraThread cameraThread, int cameraId, boolean flashOn) {
            this.cameraThread = cameraThread;
            this.cameraId = cameraId;
            this.flashOn = flashOn;
        }

        @Override
        public void run() {
            Camera camera = null;
            try {
                camera = this.cameraId == -1 ? Camera.open() : Camera.open(this.cameraId);
            } catch (RuntimeException e) {
                // in use or not allowed: no preview
            }
            final CameraWrapper cameraWrapper = camera == null ? null : new CameraWrapper(camera, this.cameraId);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    CameraOpenTask.this.cameraThread.scanView.setupCamera(cameraWrapper, CameraOpenTask.this.flashOn);
                }
            });
        }
    }
}
