/*
 * Carries a face matching response, which Gson fills from JSON keys such as trans_id and which
 * Parcelize lets pass between Android components.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Apart from code, message and transId, every field is nullable with a null default, so readers
 * must handle their absence.
 */
@Parcelize
data class AdvancedFaceMatchingResult(
    @Expose
    @SerializedName("code")
    override val code: Int,
    @Expose
    @SerializedName("message")
    override val message: String,
    @Expose
    @SerializedName("trans_id")
    val transId: String,
    @Expose
    @SerializedName("image_id")
    val imageId: String? = null,
    @Expose
    @SerializedName("verify_result")
    val verifyResult: Boolean? = null,
    @Expose
    @SerializedName("plt")
    val plt: Int? = null,
) : BaseResponse(code, message), Parcelable
