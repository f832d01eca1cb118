package com.elvalio.lib.scan.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The camera preview with the view finder over it. Subclasses decode the preview frames they are handed.
 */
public abstract class CameraScanView extends FrameLayout implements Camera.PreviewCallback {

    public CameraWrapper cameraWrapper;
    public CameraHolder cameraHolder;
    public CameraThread cameraThread;
    public ViewFinderView viewFinder;
    /** The view finder's rect scaled to the preview frame; subclasses fill it in on the first frame. */
    public Rect cropRect;

    public CameraScanView(Context context) {
        super(context);
        this.viewFinder = new ViewFinderView(context);
    }

    /**
     * Called on the main thread with the camera the camera thread opened (null: none could be opened).
     */
    public void setupCamera(CameraWrapper cameraWrapper, boolean flashOn) {
        this.cameraWrapper = cameraWrapper;
        if (cameraWrapper == null) {
            return;
        }
        removeAllViews();
        this.cameraHolder = new CameraHolder(getContext(), cameraWrapper, this);
        addView(this.cameraHolder);
        addView(this.viewFinder);
        if (flashOn) {
            Camera.Parameters parameters = cameraWrapper.camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                cameraWrapper.camera.setParameters(parameters);
            }
        }
    }

    /**
     * Quarter turns the preview frames need to stand upright.
     */
    public int getRotationCount() {
        return this.cameraHolder == null ? 0 : this.cameraHolder.getDisplayOrientation() / 90;
    }
}
