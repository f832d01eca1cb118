package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import com.jalrolix.ekyc.data.model.CacheAdvanceImageData
import com.jalrolix.ekyc.data.model.QRCodeCCCDData

/**
 * Images and scan results of the current run, kept in memory instead of the result intent; the
 * result builders read them and clear them when the run ends.
 */
object DataHolder {
    var faceBitmap: Bitmap? = null
    var cardBitmap: Bitmap? = null
    var localFrontCardFullImage: Bitmap? = null
    var localBackCardFullImage: Bitmap? = null
    var localFaceFullImage: Bitmap? = null
    var localFaceUploadImage: Bitmap? = null
    var uiFlowLocalFullImage: Bitmap? = null
    var uiFlowLocalUploadImage: Bitmap? = null
    var uiOnlyAdvanceImageDataList: List<CacheAdvanceImageData>? = null
    var rawImageQRHolder: String? = null
    var qrCodeCCCDDataHolder: QRCodeCCCDData? = null
        private set

    fun setQRCodeCCCDDataHolder(data: QRCodeCCCDData?) {
        qrCodeCCCDDataHolder = data
    }

    fun clear() {
        faceBitmap = null
        cardBitmap = null
        localFrontCardFullImage = null
        localBackCardFullImage = null
        localFaceFullImage = null
        localFaceUploadImage = null
        uiFlowLocalFullImage = null
        uiFlowLocalUploadImage = null
        uiOnlyAdvanceImageDataList = null
        rawImageQRHolder = null
        qrCodeCCCDDataHolder = null
    }
}
