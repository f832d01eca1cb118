package com.elvalio.lib.scan.zxing.camera;

import android.hardware.Camera;

/**
 * An opened camera and the id it was opened with (-1: the default camera).
 */
public class CameraWrapper {

    public final Camera camera;
    public final int cameraId;

    public CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
