package com.jalrolix.ekyc.ui.card.card_capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.camera.BaseCameraFragment
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentCardCaptureBinding
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView
import com.jalrolix.ekyc.utils.BitmapUtils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * Card capture with the back camera: the card is held in the overlay's card-shaped hole and a tap
 * on the preview takes the next frame, cropped to the hole, to the card preview.
 */
@Suppress("DEPRECATION")
class CardCaptureFragment : BaseCameraFragment<KycFragmentCardCaptureBinding, CardCaptureViewModel>(),
    Camera.PreviewCallback, SurfaceHolder.Callback {
    @Inject
    internal lateinit var config: EkycConfig

    private val captureViewModel: CardCaptureViewModel by viewModels { viewModelFactory }

    private var surfaceHolder: SurfaceHolder? = null
    private var takeNextFrame = false

    override fun getLayoutId(): Int = R.layout.kyc_fragment_card_capture
    override fun getViewModel(): CardCaptureViewModel = captureViewModel
    override fun getBindingVariable(): Int = BR.viewModel

    override fun initComponents() {
        viewDataBinding.ivClose.setOnSingleClickListener { mainActivity?.onCancelled() }
        val surfaceView = AutoFitSurfaceView(requireContext())
        viewDataBinding.cameraContainer.addView(surfaceView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
        viewDataBinding.overlayView.setOnSingleClickListener { takeNextFrame = true }
    }

    override fun onResume() {
        super.onResume()
        takeNextFrame = false
        surfaceHolder?.takeIf { it.surface.isValid }?.let { startCamera(it, Camera.CameraInfo.CAMERA_FACING_BACK, this) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        startCamera(holder, Camera.CameraInfo.CAMERA_FACING_BACK, this)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        releaseCamera()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || !takeNextFrame) return
        takeNextFrame = false
        val size = previewSize ?: return
        val out = ByteArrayOutputStream()
        YuvImage(data, ImageFormat.NV21, size.width, size.height, null).compressToJpeg(Rect(0, 0, size.width, size.height), 95, out)
        val bytes = out.toByteArray()
        val raw = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        val upright = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, Matrix().apply { postRotate(info.orientation.toFloat()) }, true)
        val overlay = viewDataBinding.overlayView
        val card = BitmapUtils.cropBitmap(CustomSize(overlay.width, overlay.height), overlay.getHole(), upright)
        if (card == null) {
            captureViewModel.captureStateLiveData.value = CaptureState.TOO_SMALL
            return
        }
        captureViewModel.captureStateLiveData.value = CaptureState.VALID
        DataHolder.cardBitmap = card
        NavHostFragment.findNavController(this).navigate(CardCaptureFragmentDirections.kycActionKycCardcapturefragmentToKycCardpreviewfragment())
    }
}
