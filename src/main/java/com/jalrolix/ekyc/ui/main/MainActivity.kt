package com.jalrolix.ekyc.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseActivity
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.databinding.KycActivityMainBinding
import com.jalrolix.ekyc.di.component.DaggerKycComponent
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.isUiSDKType

/**
 * Hosts one run of the SDK: the screens for the configured flow, joined by the navigation actions,
 * and the result handed back under "RESULT_DATA".
 */
class MainActivity : BaseActivity<KycActivityMainBinding, MainViewModel>() {
    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }

    private val config: EkycConfig by lazy { intent.getParcelableExtra<EkycConfig>(EXTRA_CONFIG)!! }

    override fun getLayoutId(): Int = R.layout.kyc_activity_main
    override fun getViewModel(): MainViewModel = mainViewModel
    override fun getBindingVariable(): Int = BR.viewModel

    override fun injectComponent() {
        DaggerKycComponent.builder().context(applicationContext).config(config).build().injectMainActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = viewDataBinding.root
        if (root.id == View.NO_ID) {
            root.id = R.id.rootView
        }
        val navHost = supportFragmentManager.findFragmentById(root.id) as? NavHostFragment ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction().replace(root.id, it).setPrimaryNavigationFragment(it).commitNow()
        }
        val navController = navHost.navController
        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        val ids = HashMap<Class<out Fragment>, Int>()
        for (screen in listOf(CardCaptureFragment::class.java, CardPreviewFragment::class.java, FaceCaptureFragment::class.java,
            FacePreviewFragment::class.java, AdvancedFaceGuideFragment::class.java, ScanQRCodeFragment::class.java)) {
            val destination = FragmentNavigator.Destination(fragmentNavigator)
            destination.id = View.generateViewId()
            destination.setClassName(screen.name)
            graph.addDestination(destination)
            ids[screen] = destination.id
        }
        fun action(from: Class<out Fragment>, actionId: Int, to: Class<out Fragment>) {
            graph.findNode(ids.getValue(from))!!.putAction(actionId, NavAction(ids.getValue(to)))
        }
        action(CardCaptureFragment::class.java, R.id.kyc_action_kyc_cardcapturefragment_to_kyc_cardpreviewfragment, CardPreviewFragment::class.java)
        action(CardPreviewFragment::class.java, R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_cardcapturefragment, CardCaptureFragment::class.java)
        action(CardPreviewFragment::class.java, R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_facecapturefragment, FaceCaptureFragment::class.java)
        action(CardPreviewFragment::class.java, R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_advancedfaceguidefragment, AdvancedFaceGuideFragment::class.java)
        action(FaceCaptureFragment::class.java, R.id.kyc_action_kyc_facecapturefragment_to_kyc_facepreviewfragment, FacePreviewFragment::class.java)
        action(FaceCaptureFragment::class.java, R.id.kyc_action_kyc_facecapturefragment_to_kyc_cardcapturefragment, CardCaptureFragment::class.java)
        action(FaceCaptureFragment::class.java, R.id.kyc_action_kyc_facecapturefragment_to_kyc_advancedfaceguidefragment, AdvancedFaceGuideFragment::class.java)
        action(AdvancedFaceGuideFragment::class.java, R.id.kyc_action_kyc_advancedfaceguidefragment_to_kyc_facecapturefragment, FaceCaptureFragment::class.java)
        graph.setStartDestination(ids.getValue(startScreen()))
        navController.graph = graph
    }

    /** The first screen of the configured flow. */
    private fun startScreen(): Class<out Fragment> {
        val face = if (config.isAdvancedMode() && config.showCardHelp) AdvancedFaceGuideFragment::class.java else FaceCaptureFragment::class.java
        if (config.isUiSDKType()) {
            return when (config.uiFlowType) {
                EkycConfig.UiFlowType.ID_CARD_FRONT, EkycConfig.UiFlowType.ID_CARD_BACK -> CardCaptureFragment::class.java
                EkycConfig.UiFlowType.FACE, EkycConfig.UiFlowType.FACE_ADVANCED -> face
                EkycConfig.UiFlowType.QR_CODE -> ScanQRCodeFragment::class.java
            }
        }
        return when (config.flowType) {
            EkycConfig.FlowType.KYC_FULL, EkycConfig.FlowType.ID_CARD_FULL -> CardCaptureFragment::class.java
            EkycConfig.FlowType.FACE_FULL, EkycConfig.FlowType.FACE_SEARCH -> face
        }
    }

    fun onCancelled() {
        val result = if (config.isUiSDKType()) KycUIFlowResult(ResultState.UserCancelled) else KycNormalFlowResult(ResultState.UserCancelled)
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(RESULT_DATA, result))
        finish()
    }

    fun onUIFlowDone() {
        val result = KycUIFlowResult(ResultState.Success, mainViewModel.uiFlowImageId, mainViewModel.videoPath)
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_DATA, result))
        finish()
    }

    fun onNormalFlowDone() {
        val result = KycNormalFlowResult(
            ResultState.Success,
            faceData = mainViewModel.faceFullData,
            localFrontCardFullImage = DataHolder.localFrontCardFullImage,
            localBackCardFullImage = DataHolder.localBackCardFullImage,
            localFaceFullImage = DataHolder.localFaceFullImage,
            localFaceUploadImage = DataHolder.localFaceUploadImage,
            videoPath = mainViewModel.videoPath
        )
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_DATA, result))
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "EKYC_CONFIG"
        const val RESULT_DATA = "RESULT_DATA"

        fun newIntent(context: Context, config: EkycConfig): Intent =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
