// Stand-in for org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration (linphone-sdk, not served; no SIP stack here): the device's cameras as
// the platform lists them.
package org.linphone.mediastream.video.capture.hwconf;

public class AndroidCameraConfiguration {

    public static class AndroidCamera {
        public final int id;
        public final boolean frontFacing;
        public final int orientation;

        public AndroidCamera(int id, boolean frontFacing, int orientation) {
            this.id = id;
            this.frontFacing = frontFacing;
            this.orientation = orientation;
        }
    }

    @SuppressWarnings("deprecation")
    public static AndroidCamera[] retrieveCameras() {
        int count = android.hardware.Camera.getNumberOfCameras();
        AndroidCamera[] cameras = new AndroidCamera[count];
        for (int i = 0; i < count; i++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, info);
            cameras[i] = new AndroidCamera(i, info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT, info.orientation);
        }
        return cameras;
    }
}
