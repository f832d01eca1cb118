package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The result of a UI-only run. The intent carries the state, the uploaded image id and the video
 * path; the images stay in DataHolder and ViettelEkycSDK.getUiFlowResult fills them in.
 */
@Parcelize
data class KycUIFlowResult(
    override val resultState: ResultState,
    val uiFlowImageId: String? = null,
    val liveVideoPath: String? = null
) : KycResult(resultState), Parcelable {
    /** The full captured image. */
    @IgnoredOnParcel
    var localFullImage: Bitmap? = null

    /** The image cropped to the card or face frame. */
    @IgnoredOnParcel
    var localCroppedImage: Bitmap? = null

    /** The head-turn images of advanced face capture. */
    @IgnoredOnParcel
    var advanceImages: List<CacheAdvanceImageData>? = null

    /** The citizen ID read from a QR code, with the scanned image as base64. */
    @IgnoredOnParcel
    var qrCodeData: QRCodeCCCDData? = null

    @IgnoredOnParcel
    var rawImageQR: String? = null
}
