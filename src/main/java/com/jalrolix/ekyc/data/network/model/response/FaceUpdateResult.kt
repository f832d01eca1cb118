/*
 * Server reply carrying code, message, trans_id and user_id, each read by Gson from the JSON key
 * named in its SerializedName.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all four constructor properties to the Parcel and reads them back in the same
 * order.
 */
@Parcelize
data class FaceUpdateResult(
    @field:Expose
    @SerializedName("code")
    override val code: Int,

    @field:Expose
    @SerializedName("message")
    override val message: String,

    @field:Expose
    @SerializedName("trans_id")
    val transId: String,

    @field:Expose
    @SerializedName("user_id")
    val userId: String
) : BaseResponse(code, message), Parcelable
