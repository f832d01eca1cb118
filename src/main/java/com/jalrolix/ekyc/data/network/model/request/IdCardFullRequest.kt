/*
 * Holds one ID card check request for Gson, pairing image ids and a card type with two boolean
 * check flags under snake_case JSON keys.
 */
package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * backImageId is the only property with a default, so callers can leave it out. Left null, it is
 * dropped from Gson's output by default instead of being written as null.
 */
data class IdCardFullRequest(
    @Expose @SerializedName("client_code") val clientCode: String,
    @Expose @SerializedName("request_id") val requestId: String?,
    @Expose @SerializedName("user_id_type") val userIdType: String?,
    @Expose @SerializedName("user_id") val userId: String?,
    @Expose @SerializedName("flow_type") val flowType: String,
    @Expose @SerializedName("front_image_id") val frontImageId: String,
    @Expose @SerializedName("back_image_id")  val backImageId: String? = null,
    @Expose @SerializedName("idcard_type") val idCardType: String,
    @Expose @SerializedName("is_idcard_quality") val isIdCardQuality: Boolean,
    @Expose @SerializedName("is_idcard_spoof") val isIdCardSpoof: Boolean,
    @Expose @SerializedName("udid") val udid: String,
    @Expose @SerializedName("checksum") val checksum: String
)
