/*
 * Models one spoof-check verdict as a numeric code and message read from the JSON keys code and
 * message, passed up to BaseResponse and parcelable between Android components.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardSpoof(
        @Expose
        @SerializedName("code")
        override val code: Int,
        @Expose
        @SerializedName("message")
        override val message: String
) : BaseResponse(code, message), Parcelable
