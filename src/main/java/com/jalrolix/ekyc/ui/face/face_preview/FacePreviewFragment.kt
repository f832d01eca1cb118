package com.jalrolix.ekyc.ui.face.face_preview

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentFacePreviewBinding
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

/**
 * Shows the captured face. Using it crops it to the oval and hands it to the view model, which
 * ends the run (UI flow) or checks it on the server (normal flow); recapturing goes back.
 */
internal class FacePreviewFragment : BaseFragment<KycFragmentFacePreviewBinding, FacePreviewViewModel>() {
    @Inject
    internal lateinit var config: EkycConfig

    private val previewViewModel: FacePreviewViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.kyc_fragment_face_preview
    override fun getViewModel(): FacePreviewViewModel = previewViewModel
    override fun getBindingVariable(): Int = BR.viewModel

    override fun initComponents() {
        previewViewModel.setMainViewModel(mainViewModel)
        viewDataBinding.ivCard.setImageBitmap(DataHolder.faceBitmap)
        viewDataBinding.ivClose.setOnSingleClickListener { mainActivity?.onCancelled() }
        viewDataBinding.btnRecapture.setOnSingleClickListener { BackHandler(this).invoke() }
        viewDataBinding.btnUseImage.setOnSingleClickListener {
            val overlay = viewDataBinding.overlayView
            previewViewModel.setupForCroppingBitmap(CustomSize(overlay.width, overlay.height), overlay.getHole())
            previewViewModel.verifyImage()
        }
        previewViewModel.uiFlowDoneEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(UiFlowDoneHandler(this)) }
        previewViewModel.normalFlowDoneEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(NormalFlowDoneHandler(this)) }
        previewViewModel.showErrorDialogEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(ErrorDialogHandler(this)) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackHandler(this@FacePreviewFragment).invoke()
            }
        })
    }

    /** Back to the capture for another picture. */
    fun back() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** A failed check: the message with a close button; the user may then recapture. */
    fun showErrorDialog(title: String, message: String) {
        if (childFragmentManager.findFragmentByTag("ImageErrorBottomSheet") != null) return
        ImageErrorBottomSheet.newInstance(title, message, getString(R.string.kyc_close)) {}
            .show(childFragmentManager, "ImageErrorBottomSheet")
    }
}
