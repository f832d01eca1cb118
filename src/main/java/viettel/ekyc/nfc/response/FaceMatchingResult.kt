/*
 * Holds a face-matching reply that Gson maps from snake_case JSON keys and @Parcelize makes
 * Parcelable; code and message also go up to BaseResponse.
 */
package viettel.ekyc.nfc.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only verifyResult among the added fields lacks a default, so Kotlin callers must supply it; plt
 * falls back to 0, ids to null.
 */
@Parcelize
data class FaceMatchingResult(
    @Expose
    @SerializedName("code")
    override val code: Int,
    @Expose
    @SerializedName("message")
    override val message: String,
    @Expose
    @SerializedName("detail")
    val detail: String? = null,
    @Expose
    @SerializedName("image_id")
    val imageId: String? = null,
    @Expose
    @SerializedName("image_other_id")
    val imageOtherId: String? = null,
    @Expose
    @SerializedName("plt")
    val plt: Int = 0,
    @Expose
    @SerializedName("trans_id")
    val transId: String? = null,
    @Expose
    @SerializedName("verify_result")
    val verifyResult: Boolean
) : Parcelable, BaseResponse(code, message)
