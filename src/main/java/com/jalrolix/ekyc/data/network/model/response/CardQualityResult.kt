/*
 * Groups the quality checks for both sides of an ID card, which Gson reads from the front_idcard
 * and back_idcard keys.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * This is not a BaseResponse, so it has no overall code, and either side stays null when its key
 * is absent.
 */
@Parcelize
data class CardQualityResult(
    @Expose
    @SerializedName("front_idcard")
    val frontIdCard: CardQuality? = null,
    @Expose
    @SerializedName("back_idcard")
    val backIdCard: CardQuality? = null,
) : Parcelable
