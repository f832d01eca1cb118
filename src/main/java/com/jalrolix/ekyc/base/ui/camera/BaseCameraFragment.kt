package com.jalrolix.ekyc.base.ui.camera

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.provider.Settings
import android.view.SurfaceHolder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.BaseViewModel

/**
 * A screen showing the device camera: startCamera opens the camera facing the given way on the
 * holder's surface, with preview frames going to previewCallback; the camera is released on pause.
 * Without the camera permission it is asked for first; when refused, a dialog offers the app's
 * settings or leaves the run.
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

    private var pendingStart: (() -> Unit)? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val start = pendingStart
        pendingStart = null
        if (granted) start?.invoke() else showCameraPermissionDialog()
    }

    private fun showCameraPermissionDialog() {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.permission_required)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, CameraDialogClickListener(this, 0))
            .setNegativeButton(android.R.string.cancel, CameraDialogClickListener(this, 1))
            .show()
    }

    fun startCamera(holder: SurfaceHolder, facing: Int, previewCallback: Camera.PreviewCallback?) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingStart = { startCamera(holder, facing, previewCallback) }
            permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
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

    /** The permission dialog's buttons: confirm opens the app's settings, cancel leaves the run. */
    object CameraDialogHandler {
        @JvmStatic
        fun onConfirmClick(fragment: BaseCameraFragment<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            val activity = fragment.activity ?: return
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }

        @JvmStatic
        fun onCancelClick(fragment: BaseCameraFragment<*, *>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.mainActivity?.onCancelled()
        }
    }
}
