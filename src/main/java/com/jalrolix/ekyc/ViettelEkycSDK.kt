package com.jalrolix.ekyc

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.tracking.EkycTracking
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.utils.DataHolder

/**
 * Entry of the eKYC screens: startEkyc opens them for a result, getUiFlowResult reads that result
 * in the caller's onActivityResult. tracker, when set, receives the screens' events.
 */
object ViettelEkycSDK {
    const val REQUEST_CODE_EKYC = 9100

    @JvmStatic
    var tracker: EkycTracking? = null

    @JvmStatic
    fun startEkyc(fragment: Fragment, config: EkycConfig) {
        DataHolder.clear()
        fragment.startActivityForResult(MainActivity.newIntent(fragment.requireContext(), config), REQUEST_CODE_EKYC)
    }

    /** The UI flow's result with its images, or null when the answer is not a finished eKYC run. */
    @JvmStatic
    fun getUiFlowResult(requestCode: Int, resultCode: Int, data: Intent?): KycUIFlowResult? {
        if (requestCode != REQUEST_CODE_EKYC || resultCode != Activity.RESULT_OK || data == null) {
            return null
        }
        val result = data.getParcelableExtra<KycUIFlowResult>(MainActivity.RESULT_DATA) ?: return null
        result.localFullImage = DataHolder.uiFlowLocalFullImage
        result.localCroppedImage = DataHolder.uiFlowLocalUploadImage
        result.advanceImages = DataHolder.uiOnlyAdvanceImageDataList
        result.qrCodeData = DataHolder.qrCodeCCCDDataHolder
        result.rawImageQR = DataHolder.rawImageQRHolder
        return result
    }
}
