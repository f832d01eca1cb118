package com.jalrolix.ekyc.ui.card.card_preview

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentCardPreviewBinding
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

/**
 * Shows the captured card side; using it hands it to the view model, recapturing goes back to the
 * card capture.
 */
class CardPreviewFragment : BaseFragment<KycFragmentCardPreviewBinding, CardPreviewViewModel>() {
    @Inject
    internal lateinit var config: EkycConfig

    private val previewViewModel: CardPreviewViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.kyc_fragment_card_preview
    override fun getViewModel(): CardPreviewViewModel = previewViewModel
    override fun getBindingVariable(): Int = BR.viewModel

    /** The back side follows once the front's id is known, or when the run asks for the back only. */
    private val isFront: Boolean
        get() = config.uiFlowType != EkycConfig.UiFlowType.ID_CARD_BACK && mainViewModel.frontCardId == null &&
            DataHolder.localFrontCardFullImage == null

    override fun initComponents() {
        val bitmap = DataHolder.cardBitmap
        viewDataBinding.ivCard.setImageBitmap(bitmap)
        viewDataBinding.ivClose.setOnSingleClickListener { mainActivity?.onCancelled() }
        viewDataBinding.btnRecapture.setOnSingleClickListener {
            NavHostFragment.findNavController(this).navigate(CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycCardcapturefragment())
        }
        viewDataBinding.btnUseImage.setOnSingleClickListener {
            if (bitmap == null) {
                ErrorDialogLambda(this).invoke(getString(R.string.kyc_card_state_2))
            } else {
                previewViewModel.useCard(bitmap, isFront, mainViewModel)
            }
        }
        previewViewModel.moveEvent.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                MoveEventType.CARD_BACK -> CardBackMoveLambda(this).invoke(Unit)
                MoveEventType.FACE -> FaceMoveLambda(this).invoke(Unit)
                null -> {}
            }
        }
        previewViewModel.uiFlowDoneEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(UIFlowDoneLambda(this)) }
        previewViewModel.normalFlowDoneEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(NormalFlowDoneLambda(this)) }
        previewViewModel.errorEvent.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let(ErrorDialogLambda(this)) }
    }

    fun handleMoveEvent(type: MoveEventType) {
        val navController = NavHostFragment.findNavController(this)
        when (type) {
            MoveEventType.CARD_BACK ->
                navController.navigate(CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycCardcapturefragment())
            MoveEventType.FACE -> if (config.isAdvancedMode() && config.showCardHelp) {
                navController.navigate(CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment())
            } else {
                navController.navigate(CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycFacecapturefragment())
            }
        }
    }
}
