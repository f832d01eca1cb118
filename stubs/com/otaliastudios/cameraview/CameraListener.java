// Stand-in for com.otaliastudios.cameraview.CameraListener (cameraview 1.x, not served): a CameraView's callbacks.
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(byte[] jpeg) {
    }
}
