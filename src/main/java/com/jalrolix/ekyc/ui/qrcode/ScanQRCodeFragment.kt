/*
 * Scans a citizen ID QR code, either from the live camera preview or from an image the user picks,
 * and returns the parsed data to the calling activity. Camera frames go through barcodeCallback,
 * which drops codes that look too small, waits until the same text has been seen for a hold time,
 * then pauses the scanner. Picked images are decoded with ZXing's MultiFormatReader. Both paths
 * send their text to the view model's LiveData. observeQrResult passes that text to
 * handleScannedQr, which either opens the preview or restarts scanning. capturedBitmap is shared
 * between both input paths and the preview's confirm button.
 */
package com.jalrolix.ekyc.ui.qrcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ResultPoint
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.QRCodeCCCDData
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.databinding.KycFragmentScanQrcodeBinding
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.utils.Base64Utils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.SoundManager
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

import javax.inject.Inject

import app.strings.ngun

import kotlin.math.sqrt

class ScanQRCodeFragment : BaseFragment<KycFragmentScanQrcodeBinding, ScanQRCodeViewModel>() {
    @Inject
    internal lateinit var config: EkycConfig
    /**
     * Tracks the torch state this fragment last requested; the camera is never queried, so the
     * icon follows this flag.
     */
    private var torchOn = false
    private val scanQRCodeViewModel: ScanQRCodeViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.kyc_fragment_scan_qrcode
    override fun getViewModel(): ScanQRCodeViewModel = scanQRCodeViewModel
    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Scanning starts at once, but decoded text only reaches handleScannedQr after observeQrResult
     * has subscribed.
     */
    override fun initComponents() {
        startScanning()
        setupClickListeners()
        observeQrResult()
    }

    private fun setupClickListeners() {
        viewDataBinding.lnFlash.setOnClickListener {
            toggleFlash()
        }

        viewDataBinding.instructionContainer.setOnClickListener {
            launchImagePicker()
        }

        viewDataBinding.ivClose.setOnClickListener {
            handleBackClick()
        }
    }

    override fun onPause() {
        viewDataBinding.zxingBarcodeScanner.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.zxingBarcodeScanner.resume()
    }

    private fun observeQrResult() {
        // Using viewLifecycleOwner keeps this callback, which touches viewDataBinding, from
        // running without a view. LiveData sends its latest value again to a new observer, so a
        // recreated view handles the last scanned text again.
        scanQRCodeViewModel.qrCodeResult.observe(viewLifecycleOwner) { qrText ->
            handleScannedQr(qrText)
        }
    }

    private fun handleBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun launchImagePicker() {
        pickImageLauncher.launch(ngun.fwxn(3240))
    }

    private fun applyZoom(zxingBarcodeScanner: BarcodeView, zoom: Float) {
        // Does nothing if the camera has not been opened yet.
        val cameraInstance = zxingBarcodeScanner.cameraInstance ?: return
        cameraInstance.changeCameraParameters { params ->
            if (params.isZoomSupported) {
                val maxZoom = params.maxZoom
                // The zoom is a device-specific integer step capped at maxZoom: 12f with maxZoom 8
                // gives 8, and with maxZoom 30 gives 12.
                val targetZoom = zoom.toInt().coerceAtMost(maxZoom)
                params.zoom = targetZoom
            }
            params
        }
    }

    private fun setCameraZoom() {
        // Runs 500 ms after each startScanning call.
        applyZoom(viewDataBinding.zxingBarcodeScanner, 12f)
    }

    private fun toggleFlash() {
        torchOn = !torchOn
        viewDataBinding.zxingBarcodeScanner.setTorch(torchOn)
        val iconRes = if (torchOn) {
            R.drawable.kyc_ic_baseline_flash_on_24
        } else {
            R.drawable.kyc_ic_baseline_flash_off_24
        }
        viewDataBinding.ivFlash.setImageResource(iconRes)
    }


    private fun handleScannedQr(qrText: String) {
        val notfoundQrContent = ngun.fwxn(3239)
        try {
            // Decoding stops first so no further frames reach the callback while this text is
            // checked.
            viewDataBinding.zxingBarcodeScanner.stopDecoding()
            val qrCodeData = QRCodeCCCDData.mapStringToQRCodeData(qrText)
            // A valid citizen ID number has 12 digits
            if (qrCodeData != null && qrCodeData.id?.length == 12 == true) {
                showPreviewState(true, qrCodeData)
            } else {
                viewDataBinding.zxingBarcodeScanner.resume()
                startScanning()
                Toast.makeText(requireContext(), notfoundQrContent, Toast.LENGTH_SHORT).show()
            }

        } catch (e: NotFoundException) {
            Toast.makeText(requireContext(), notfoundQrContent, Toast.LENGTH_SHORT).show()
            viewDataBinding.zxingBarcodeScanner.resume()
            startScanning()
        }
    }

    private lateinit var pickImageLauncher: ActivityResultLauncher<String>

    /**
     * The launcher is registered in the initializer because AndroidX only allows
     * registerForActivityResult before the fragment is created. GetContent gives a null Uri when
     * the user cancels, and that case is ignored.
     */
    init {
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri?.let { decodeQrFromUri(it) }
            }
    }

    private fun decodeQrFromUri(uri: Uri) {
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            Toast.makeText(requireContext(), ngun.fwxn(3238), Toast.LENGTH_SHORT).show()
            return
        }
        // Kept as the full-size original, not the 800x800 copy, so the preview's confirm button
        // encodes this image.
        capturedBitmap = bitmap
        // The aspect ratio is not kept: a 4000x3000 photo becomes 800x800.
        val resized = Bitmap.createScaledBitmap(bitmap, 800, 800, true)

        // Holds width*height ARGB pixels (640000 here), which RGBLuminanceSource turns into
        // luminance for the binarizer.
        val intArray = IntArray(resized.width * resized.height)
        resized.getPixels(intArray, 0, resized.width, 0, 0, resized.width, resized.height)

        val source = RGBLuminanceSource(resized.width, resized.height, intArray)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

        val reader = MultiFormatReader()
        try {
            val result = reader.decode(binaryBitmap)
            val resultData = result.text
            // Sends the result through the same LiveData as camera scans, so handleScannedQr
            // applies the 12-character ID check to both paths.
            scanQRCodeViewModel.onQRCodeScanned(resultData)
        } catch (e: NotFoundException) {
            Toast.makeText(
                requireContext(),
                ngun.fwxn(3238),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun showPreviewState(show: Boolean, qrCCCDData: QRCodeCCCDData?) {
        if (show) {
            viewDataBinding.lnPreview.visibility = View.VISIBLE
            viewDataBinding.lnFlash.visibility = View.GONE
            viewDataBinding.btnUseImage.apply {
                setButtonTextColor(Color.WHITE)
                setButtonBackgroundColor(ThemeHolder.buttonColor)
            }
            // The listeners are set again each time the preview is shown, so they use the
            // qrCCCDData from this scan. If no bitmap was captured, rawImageQRHolder gets an empty
            // string instead of Base64 image data.
            viewDataBinding.btnUseImage.setOnSingleClickListener {
                DataHolder.setQRCodeCCCDDataHolder(qrCCCDData)
                SoundManager.revertVolumeAfterOutOfFaceFlow(requireContext())
                val bitmap = capturedBitmap
                DataHolder.rawImageQRHolder = if (bitmap == null) "" else Base64Utils.bitmapToBase64(bitmap)
                val result = KycUIFlowResult(
                    ResultState.Success,
                    uiFlowImageId = mainViewModel.uiFlowImageId,
                    liveVideoPath = mainViewModel.videoPath
                )
                val resultIntent = Intent()
                // The calling activity reads the KycUIFlowResult under the "RESULT_DATA" key.
                resultIntent.putExtra("RESULT_DATA", result)
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }
            // Hides the preview and restarts decoding. The old listeners stay attached until the
            // next showPreviewState(true, ...) replaces them.
            viewDataBinding.btnRecapture.setOnSingleClickListener {
                showPreviewState(false, null)
                viewDataBinding.zxingBarcodeScanner.resume()
                startScanning()
            }
        } else {
            viewDataBinding.lnFlash.visibility = View.VISIBLE
            viewDataBinding.lnPreview.visibility = View.GONE
        }
    }

    /**
     * Debounce state for barcodeCallback. Both fields are reset after a code is accepted and
     * whenever a code is too small.
     */
    private var lastScannedText: String? = null
    private var firstScanTime: Long = 0L
    /**
     * Only a default; each callback overwrites it with config.timeHoldQR.
     */
    private var holdTimeMillis: Long = 700L
    private var capturedBitmap: Bitmap? = null

    private fun startScanning() {
        // Re-registers the same callback, so calling this again after a pause or stopDecoding
        // resumes the hold-time logic.
        viewDataBinding.zxingBarcodeScanner.decodeContinuous(barcodeCallback)
        viewDataBinding.zxingBarcodeScanner.postDelayed({
            setCameraZoom()
        }, 500)
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            holdTimeMillis = config.timeHoldQR
            val currentText = result?.text ?: return
            val points = result.resultPoints
            // At least two corner points are needed to measure the code's size.
            if (points == null || points.size < 2) return

            val topLeft = points[0]
            val topRight = points[1]
            val dx = topLeft.x - topRight.x
            val dy = topLeft.y - topRight.y
            // The distance between the first two result points estimates the code's side in
            // preview pixels. For example, (100,100) and (400,500) give dx=-300 and dy=-400, so
            // the side is 500.
            val side1 = sqrt((dx * dx + dy * dy).toDouble())

            // Ignore codes that appear too small in the preview
            val qrSizeThreshold = viewDataBinding.zxingBarcodeScanner.width * 0.2
            if (side1 < qrSizeThreshold) {
                lastScannedText = null
                firstScanTime = 0L
                return
            }

            // Accept the code only after the same text has been seen for holdTimeMillis
            val now = System.currentTimeMillis()
            if (currentText == lastScannedText) {
                if (now - firstScanTime >= holdTimeMillis) {
                    // The frame is cropped to the overlay hole, and the scanner is paused before
                    // the text is posted so no further frames arrive.
                    capturedBitmap =
                        viewDataBinding.overlayView.cropBitmapToHole(result.bitmap)
                    viewDataBinding.zxingBarcodeScanner.pause()
                    scanQRCodeViewModel.onQRCodeScanned(currentText)
                    lastScannedText = null
                    firstScanTime = 0L
                }
            } else {
                lastScannedText = currentText
                firstScanTime = now
            }
        }

        // Possible result points are ignored.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        }
    }

}
