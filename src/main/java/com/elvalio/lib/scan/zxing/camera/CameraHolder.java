package com.elvalio.lib.scan.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

/**
 * Shows the camera preview and arms the one-shot preview callback when the preview starts.
 */
public class CameraHolder extends SurfaceView implements SurfaceHolder.Callback {

    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;
    private boolean surfaceReady;
    private boolean previewing;

    public CameraHolder(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        super(context);
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
        stopPreview();
    }

    public void startPreview() {
        if (this.cameraWrapper == null || !this.surfaceReady) {
            return;
        }
        try {
            Camera camera = this.cameraWrapper.camera;
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(getHolder());
            camera.setDisplayOrientation(getDisplayOrientation());
            camera.setOneShotPreviewCallback(this.previewCallback);
            camera.startPreview();
            this.previewing = true;
        } catch (Exception e) {
            e.toString();
        }
    }

    public void stopPreview() {
        if (this.cameraWrapper == null || !this.previewing) {
            return;
        }
        this.previewing = false;
        try {
            Camera camera = this.cameraWrapper.camera;
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Degrees the preview is turned to stand upright on the screen.
     */
    public int getDisplayOrientation() {
        if (this.cameraWrapper == null) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // the default camera (id -1) comes with no info: taken as back-facing, mounted upright
        if (this.cameraWrapper.cameraId != -1) {
            Camera.getCameraInfo(this.cameraWrapper.cameraId, info);
        }
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        if (rotation == Surface.ROTATION_90) {
            degrees = 90;
        } else if (rotation == Surface.ROTATION_180) {
            degrees = 180;
        } else if (rotation == Surface.ROTATION_270) {
            degrees = 270;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
