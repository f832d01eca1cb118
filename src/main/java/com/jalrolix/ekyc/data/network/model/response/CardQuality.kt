/*
 * Holds the quality verdict for one side of an ID card as just a code and message, so the base
 * class's success check applies to each side.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardQuality(
    @Expose
    @SerializedName("code")
    override val code: Int,
    @Expose
    @SerializedName("message")
    override val message: String,
) : BaseResponse(code, message), Parcelable
