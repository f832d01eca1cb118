/*
 * Models the full NFC eKYC reply that Gson fills from JSON, nesting the face-matching and
 * chip-verification results; @Parcelize needs both nested types to be Parcelable so the whole tree
 * can travel in an Intent or Bundle.
 */
package viettel.ekyc.nfc.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Unlike FaceMatchingResult, this also forwards notice to BaseResponse; no parameter has a
 * default, so Kotlin callers must pass every field, nulls included.
 */
@Parcelize
data class NfcFullData(
    @Expose
    @SerializedName("code")
    override val code: Int,
    @Expose
    @SerializedName("message")
    override val message: String,
    @Expose
    @SerializedName("notice")
    override val notice: String?,

    @Expose
    @SerializedName("detail")
    val detail: String?,
    @Expose
    @SerializedName("request_id")
    val requestId: String,
    @Expose
    @SerializedName("request_time")
    val requestTime: String,
    @Expose
    @SerializedName("response_time")
    val responseTime: String,
    @Expose
    @SerializedName("trans_id")
    val transId: String,
    @Expose
    @SerializedName("signature")
    val signature: String?,
    @Expose
    @SerializedName("face_matching_result")
    val faceMatchingResult: FaceMatchingResult?,
    @Expose
    @SerializedName("chip_data_verify_result")
    val chipDataVerifyResult: ChipDataVerifyResult?
) : Parcelable, BaseResponse(code, message, notice)
