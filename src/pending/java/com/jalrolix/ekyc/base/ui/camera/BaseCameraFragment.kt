package com.jalrolix.ekyc.base.ui.camera

import android.hardware.Camera
import android.view.SurfaceHolder
import androidx.databinding.ViewDataBinding
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.BaseViewModel

/**
 * A screen showing the device camera: startCamera opens the camera facing the given way on the
 * holder's surface, with preview frames going to previewCallback; the camera is released on pause.
 */
@Suppress("DEPRECATION")
abstract class BaseCameraFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<T, VM>() {
    var camera: Camera? = null
        private set

    var cameraId = 0
        private set

    /** The screen size in pixels, read from the display each time. */
    val screenSize: CustomSize
        get() = resources.displayMetrics.let { CustomSize(it.widthPixels, it.heightPixels) }

    /** The preview size the camera was opened with. */
    var previewSize: CustomSize? = null
        private set

    fun startCamera(holder: SurfaceHolder, facing: Int, previewCallback: Camera.PreviewCallback?) {
        releaseCamera()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { index ->
            Camera.CameraInfo().also { Camera.getCameraInfo(index, it) }.facing == facing
        } ?: return
        val opened = Camera.open(id)
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
        val rotation = if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - info.orientation % 360) % 360 else info.orientation
        opened.setDisplayOrientation(rotation)
        val parameters = opened.parameters
        val size = parameters.supportedPreviewSizes.maxByOrNull { it.width * it.height }
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height)
            previewSize = CustomSize(size.width, size.height)
        }
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in parameters.supportedFocusModes) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        opened.parameters = parameters
        opened.setPreviewDisplay(holder)
        opened.setPreviewCallback(previewCallback)
        opened.startPreview()
        camera = opened
        cameraId = id
    }

    fun releaseCamera() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onPause() {
        releaseCamera()
        super.onPause()
    }
}
