/*
 * Carries a liveness check response, filled by Gson from JSON and made Parcelable; it returns two
 * image ids, live_image_id and other_image_id.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only code, message and transId are required; the image ids, verifyResult and plt may be null.
 */
@Parcelize
data class AdvancedLivenessResult(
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
    @SerializedName("live_image_id")
    val liveImageId: String? = null,
    @Expose
    @SerializedName("other_image_id")
    val otherImageId: String? = null,
    @Expose
    @SerializedName("verify_result")
    val verifyResult: Boolean? = null,
    @Expose
    @SerializedName("plt")
    val plt: Int? = null,
) : BaseResponse(code, message), Parcelable
