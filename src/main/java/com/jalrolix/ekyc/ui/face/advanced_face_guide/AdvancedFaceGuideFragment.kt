/*
 * Shows a guide screen that plays a bundled raw video, lets the user replay it, and then either
 * moves on to face capture or returns to the previous screen. onCreate raises volume and
 * brightness outside debug mode, and onViewCreated logs a view event. initComponents wires the
 * close, replay and start buttons and sets up the video. When the video completes, guideViewModel
 * is told. Where the user came from, read from args, decides whether the start button goes forward
 * or resets the shared retake state and goes back.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentAdvancedFaceGuideBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.utils.BrightnessManager
import com.jalrolix.ekyc.utils.SoundManager
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

class AdvancedFaceGuideFragment : BaseFragment<KycFragmentAdvancedFaceGuideBinding, AdvancedFaceGuideViewModel>() {
    /**
     * Built through the injected viewModelFactory and cached for this fragment, so getViewModel
     * hands the binding the same instance that the completion listener updates.
     */
    private val guideViewModel: AdvancedFaceGuideViewModel by viewModels { viewModelFactory }

    /**
     * Read in onCreate, so it must be injected before then; reading an unset lateinit property
     * throws.
     */
    @Inject
    internal lateinit var config: EkycConfig

    /**
     * Decoded lazily from the fragment arguments; isFromStart is true when the key is absent.
     */
    private val args: AdvancedFaceGuideFragmentArgs by navArgs()

    override fun getViewModel(): AdvancedFaceGuideViewModel {
        return guideViewModel
    }


    override fun getLayoutId(): Int {
        return R.layout.kyc_fragment_advanced_face_guide
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initComponents() {
        val binding = viewDataBinding
        binding.ivClose.setOnSingleClickListener {
            // mainActivity may be null, and then the tap does nothing.
            mainActivity?.onCancelled()
        }
        binding.btnPlayVideo.setOnSingleClickListener {
            // The replay button stays hidden while the video plays; the completion listener shows
            // it again.
            binding.btnPlayVideo.visibility = View.GONE
            viewDataBinding.vdGuide.start()
        }
        enableStartRecording()

        var uri: Uri? = null
        try {
            // The resource is looked up by name at runtime, and uri stays null only if the lookup
            // or parse throws, in which case the video view is hidden.
            val videoResId = resources.getIdentifier("vtmoney3", "raw", activity?.packageName)
            uri = Uri.parse("android.resource://${activity?.packageName}/$videoResId")
        } catch (e: Exception) {
        }
        if (uri == null) {
            viewDataBinding.vdGuide.visibility = View.GONE
        } else {
            context?.let {
                val mediaController = MediaController(it)
                with(viewDataBinding.vdGuide) {
                    setVideoURI(uri)
                    // No playback controls are attached, so replaying is possible only through
                    // btnPlayVideo.
                    setMediaController(null)
                    start()
                    setOnCompletionListener { player ->
                        binding.btnPlayVideo.visibility = View.VISIBLE
                        // Records in the view model that the video has been watched to the end at
                        // least once.
                        guideViewModel.setCompleteVideo(true)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // In debug mode volume and brightness are left alone; otherwise the volume is raised
            // using config.volumePercentage.
            if (!config.isDebug) {
                SoundManager.increaseVolumeTo80Percent(it, config.volumePercentage)
                BrightnessManager.makeBrightnessTo80Percent(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the event is logged again when the view is rebuilt.
        ViettelEkycSDK.tracker?.createEventAndTrack(
            "Onboarding_eKYCselfie_popup_intro_app_view_intro",
            EventSrc.SYSTEM,
            ObjectType.LOG,
            EventAction.RECORD
        )
    }

    fun enableStartRecording() {
        viewDataBinding.btnStartRecording.setOnSingleClickListener {
            ViettelEkycSDK.tracker?.createEventAndTrack(
                "Onboarding_eKYCselfie_popup_intro_user_button_start",
                EventSrc.SYSTEM,
                ObjectType.LOG,
                EventAction.RECORD)
            // Stops the video before leaving so that it does not keep playing.
            viewDataBinding.vdGuide.stopPlayback()
            // When entered from the start, the flow moves forward to face capture; otherwise the
            // retake state in the shared mainViewModel is reset before popping back.
            if (args.isFromStart) {
                findNavController().navigate(AdvancedFaceGuideFragmentDirections.kycActionKycAdvancedfaceguidefragmentToKycFacecapturefragment())
            } else {
                mainViewModel.resetFaceRetake()
                findNavController().navigateUp()
            }
        }
    }
}
