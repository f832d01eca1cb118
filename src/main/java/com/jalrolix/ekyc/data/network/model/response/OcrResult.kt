/*
 * Parcelable OCR reply that hands code and message to BaseResponse and carries the recognized
 * fields.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OcrResult(
    @Expose
    @SerializedName("code")
    override val code: Int,

    @Expose
    @SerializedName("message")
    override val message: String,

    @Expose
    @SerializedName("information")
    val information: OcrInformation? = null
) : BaseResponse(code, message), Parcelable
