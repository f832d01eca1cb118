package com.sellania.myviettelV2.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.sellania.myviettelV2.util.MyLogger;

import java.util.List;

/**
 * The back camera shown in a SurfaceHolder: opened by start, released by stop. isOn tells whether
 * the camera is open and previewing.
 */
public class CameraEngine {
    private final SurfaceHolder surfaceHolder;
    private Camera camera;
    private boolean on;

    private CameraEngine(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public static CameraEngine New(SurfaceHolder surfaceHolder) {
        return new CameraEngine(surfaceHolder);
    }

    public boolean isOn() {
        return on;
    }

    /**
     * Opens the camera and starts the preview in the holder. A camera that cannot be opened leaves
     * the engine off.
     */
    public void start() {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            on = true;
        } catch (Exception e) {
            MyLogger.log(e);
            on = false;
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        on = false;
    }

    /**
     * Continuous-picture focus when the camera offers it, else auto focus.
     */
    public void setParameters() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void requestFocus() {
        if (camera == null || !on) {
            return;
        }
        try {
            camera.autoFocus(null);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void takeShot(Camera.ShutterCallback shutterCallback, Camera.PictureCallback rawCallback, Camera.PictureCallback jpegCallback) {
        if (camera == null || !on) {
            return;
        }
        camera.takePicture(shutterCallback, rawCallback, jpegCallback);
    }
}
