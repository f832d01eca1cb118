/*
 * Server reply holding a code, message, trans_id and user_id read from JSON; code and message
 * override BaseResponse's members and go to its constructor unchanged.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaceSaveResult(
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
