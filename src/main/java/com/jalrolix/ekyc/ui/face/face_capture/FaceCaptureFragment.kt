package com.jalrolix.ekyc.ui.face.face_capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.hardware.Camera
import android.media.FaceDetector
import android.view.SurfaceHolder
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.camera.BaseCameraFragment
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentFaceCaptureBinding
import com.jalrolix.ekyc.ui.main.FaceBitmapWithState
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.FaceIOUCaptureUtils
import com.jalrolix.ekyc.utils.SoundManager
import com.jalrolix.ekyc.utils.VideoUtils
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Face capture with the front camera. Every few preview frames a face is looked for; once one
 * face has stayed in place the frame is taken. In advanced mode a straight face and then each
 * configured head turn are taken, within the configured time; the run then goes to the preview.
 */
@Suppress("DEPRECATION")
class FaceCaptureFragment : BaseCameraFragment<KycFragmentFaceCaptureBinding, FaceCaptureViewModel>(),
    Camera.PreviewCallback, SurfaceHolder.Callback {
    @Inject
    internal lateinit var config: EkycConfig

    internal val viewModel: FaceCaptureViewModel by viewModels { viewModelFactory }

    var isFaceGuideShowing = false

    private var surfaceHolder: SurfaceHolder? = null
    private var capturing = false
    private var frameCount = 0

    override fun getLayoutId(): Int = R.layout.kyc_fragment_face_capture
    override fun getViewModel(): FaceCaptureViewModel = viewModel
    override fun getBindingVariable(): Int = BR.viewModel

    override fun initComponents() {
        viewDataBinding.ivClose.setOnSingleClickListener { CancelCaptureAction(this).invoke() }
        val surfaceView = AutoFitSurfaceView(requireContext())
        viewDataBinding.cameraContainer.addView(surfaceView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
        viewModel.unitEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(OnUnitActionHandler(this)) }
        viewModel.timeoutEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(ShowLimitTimeErrorAction(this)) }
        viewLifecycleOwner.lifecycleScope.launch { showFaceGuideCoroutine(true, this@FaceCaptureFragment) }
        if (config.enableVoiceHelp) {
            PlayStartRecordingSoundAction(this).invoke(Unit)
        }
        viewModel.startTimer()
    }

    override fun onResume() {
        super.onResume()
        surfaceHolder?.takeIf { it.surface.isValid }?.let { startCamera(it, Camera.CameraInfo.CAMERA_FACING_FRONT, this) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        startCamera(holder, Camera.CameraInfo.CAMERA_FACING_FRONT, this)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        releaseCamera()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || capturing || isFaceGuideShowing || frameCount++ % 5 != 0) return
        val bitmap = frameToBitmap(data) ?: return
        VideoUtils.addBitmap(bitmap)
        val faces = findFaces(bitmap)
        val size = CustomSize(bitmap.width, bitmap.height)
        when {
            faces.isEmpty() -> {
                viewModel.captureStateLiveData.value = CaptureState.UNKNOWN
                FaceIOUCaptureUtils.reset()
            }
            faces.size > 1 -> viewModel.captureStateLiveData.value = CaptureState.TOO_MANY_OBJECT
            else -> {
                val box = faces[0]
                DrawFaceBoxAction(this, box, size).invoke()
                viewModel.captureStateLiveData.value = CaptureState.VALID
                if (FaceIOUCaptureUtils.checkValidFrame(box)) {
                    capturing = true
                    captureImageCoroutine(this, data)
                }
            }
        }
    }

    /** Keeps a taken frame: as the face image, or as the head turn asked for in advanced mode. */
    fun captureImage(imageData: ByteArray) {
        val bitmap = frameToBitmap(imageData) ?: return restart()
        FaceIOUCaptureUtils.reset()
        if (config.isAdvancedMode()) {
            when (viewModel.currentAction) {
                AdvancedFaceState.PORTRAIT -> DataHolder.faceBitmap = bitmap
                AdvancedFaceState.LEFT -> mainViewModel.firstAdvancedFace = FaceBitmapWithState(bitmap, AdvancedFaceState.LEFT)
                AdvancedFaceState.RIGHT -> mainViewModel.secondAdvancedFace = FaceBitmapWithState(bitmap, AdvancedFaceState.RIGHT)
            }
            if (viewModel.nextAction()) {
                playSoundBaseOnIndex(viewModel.currentAction.ordinal)
                viewLifecycleOwner.lifecycleScope.launch { emitCaptureStateCoroutine(viewModel, CaptureState.UNKNOWN) }
                return
            }
        } else {
            DataHolder.faceBitmap = bitmap
        }
        mainViewModel.videoPath = VideoUtils.encodeImages(requireActivity(), config.isDebug, 5f)
        NavHostFragment.findNavController(this).navigate(FaceCaptureFragmentDirections.kycActionKycFacecapturefragmentToKycFacepreviewfragment())
    }

    /** Between two poses: the tracked face starts over and frames are taken again. */
    fun handleUnitAction() {
        FaceIOUCaptureUtils.reset()
        capturing = false
        camera?.setPreviewCallback(this)
    }

    /** The sound for a step: the start sound for the first, a beep for each later one. */
    fun playSoundBaseOnIndex(index: Int?) {
        if (index == null || !config.enableVoiceHelp) return
        context?.let { SoundManager.play(if (index == 0) R.raw.start_recording else R.raw.beep, it) }
    }

    /** The time ran out: once retakes are used up the retry sheet ends the step, else a retake is offered. */
    fun showLimitTimeError() {
        ResetFaceRetakeAction(this).invoke(Unit)
        if (mainViewModel.faceRetake == 0) {
            ShowRetryErrorSheetAction(this).invoke()
        } else {
            viewLifecycleOwner.lifecycleScope.launch { showTimeoutErrorCoroutine(this@FaceCaptureFragment) }
        }
    }

    fun restart() {
        capturing = false
        FaceIOUCaptureUtils.reset()
        viewLifecycleOwner.lifecycleScope.launch { restartCaptureCoroutine(this@FaceCaptureFragment) }
        viewModel.startTimer()
    }

    /** The NV21 preview frame as an upright, mirrored bitmap. */
    private fun frameToBitmap(data: ByteArray): Bitmap? {
        val size = previewSize ?: return null
        val out = ByteArrayOutputStream()
        YuvImage(data, ImageFormat.NV21, size.width, size.height, null).compressToJpeg(Rect(0, 0, size.width, size.height), 90, out)
        val bytes = out.toByteArray()
        val raw = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        val matrix = Matrix().apply {
            postRotate(info.orientation.toFloat())
            postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
    }

    /** Face boxes from the platform face detector, estimated around the eyes it finds. */
    private fun findFaces(bitmap: Bitmap): List<RectF> {
        val width = bitmap.width and 1.inv()
        val rgb = bitmap.copy(Bitmap.Config.RGB_565, false)
        val scaled = if (width == rgb.width) rgb else Bitmap.createScaledBitmap(rgb, width, rgb.height, false)
        val found = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        val count = FaceDetector(scaled.width, scaled.height, MAX_FACES).findFaces(scaled, found)
        val mid = PointF()
        return found.take(count).filterNotNull().map { face ->
            face.getMidPoint(mid)
            val d = face.eyesDistance()
            RectF(mid.x - d * 1.2f, mid.y - d * 1.4f, mid.x + d * 1.2f, mid.y + d * 1.8f)
        }
    }

    companion object {
        private const val MAX_FACES = 3
    }
}
