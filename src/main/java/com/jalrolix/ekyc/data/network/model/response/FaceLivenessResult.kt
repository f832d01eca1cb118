/*
 * Models the liveness sub-reply that FaceFullData holds under liveness_result, read by Gson and
 * passed on as a Parcelable.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Only code and message reach BaseResponse; no notice is passed. verifyResult is a primitive
 * Boolean, so it is never null once built.
 */
@Parcelize
data class FaceLivenessResult(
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
        @SerializedName("verify_result")
        val verifyResult: Boolean
) : BaseResponse(code, message), Parcelable
