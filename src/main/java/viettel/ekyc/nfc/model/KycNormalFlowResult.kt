/*
 * Carries the outcome of a normal KYC flow: the result state, optional NFC data, captured bitmaps,
 * request logs and a video path. Parcelize builds the Parcelable code from the primary
 * constructor, so every constructor property, images included, goes into the parcel.
 * SerializedName fixes the Gson field names.
 */
package viettel.ekyc.nfc.model

import android.graphics.Bitmap
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import strings.decoder

import viettel.ekyc.nfc.response.NfcFullData

/**
 * resultState is also passed up to KycResult. Every other property defaults to null, so a result
 * can be built from the state alone. The var properties can still be changed after construction.
 */
@Parcelize
data class KycNormalFlowResult(
    @SerializedName("resultState") override val resultState: ResultState,
    @SerializedName("nfcResponse") val nfcResponse: NfcFullData? = null,
    @SerializedName("localFrontCardFullImage") var localFrontCardFullImage: Bitmap? = null,
    @SerializedName("localBackCardFullImage") var localBackCardFullImage: Bitmap? = null,
    @SerializedName("localFaceFullImage") var localFaceFullImage: Bitmap? = null,
    @SerializedName("localFrontIdCardUploadImage") var localFrontIdCardUploadImage: Bitmap? = null,
    @SerializedName("localBackIdCardUploadImage") var localBackIdCardUploadImage: Bitmap? = null,
    @SerializedName("localFaceUploadImage") var localFaceUploadImage: Bitmap? = null,
    @SerializedName("requestLogs") var requestLogs: List<String>? = null,
    @SerializedName("videoPath") var videoPath: String? = null
) : KycResult(resultState), Parcelable {
    /**
     * Joins decoded labels with each value through string templates, so a null field prints as
     * "null" and a Bitmap prints as its object string, not its pixels.
     */
    override fun toString(): String {
        return decoder.decode(525) +
                "$resultState" +
                decoder.decode(526) + "$nfcResponse" +
                decoder.decode(527) + "$localFrontCardFullImage" +
                decoder.decode(528) + "$localBackCardFullImage" +
                decoder.decode(529) + "$localFaceFullImage" +
                decoder.decode(530) + "$localFrontIdCardUploadImage" +
                decoder.decode(531) + "$localBackIdCardUploadImage" +
                decoder.decode(532) + "$localFaceUploadImage" +
                decoder.decode(533) + "$requestLogs" +
                decoder.decode(534) + "$videoPath" +
                ")"
    }
}
