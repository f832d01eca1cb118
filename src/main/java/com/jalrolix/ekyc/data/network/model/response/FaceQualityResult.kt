/*
 * Server reply holding a status code, message and trans_id, which Gson fills from the matching
 * JSON keys; Parcelize lets the object be written to a Parcel.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaceQualityResult(
    @field:Expose
    @SerializedName("code")
    override val code: Int,

    @field:Expose
    @SerializedName("message")
    override val message: String,

    @field:Expose
    @SerializedName("trans_id")
    val transId: String
) : BaseResponse(code, message), Parcelable
