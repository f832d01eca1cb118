/*
 * Carries one face check request as a data class that Gson turns into JSON. Each property maps to
 * a snake_case key through @SerializedName, and the is_* booleans set which checks the request
 * asks for.
 */
package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FaceFullRequest(
    @Expose @SerializedName("client_code") val clientCode: String,
    @Expose @SerializedName("request_id") val requestId: String?,
    @Expose @SerializedName("user_id_type") val userIdType: String?,
    @Expose @SerializedName("user_id") val userId: String?,
    @Expose @SerializedName("flow_type") val flowType: String,
    @Expose @SerializedName("live_image_id") val liveImageId: String,
    @Expose @SerializedName("front_image_id") val frontImageId: String?,
    @Expose @SerializedName("is_face_quality") val isFaceQuality: Boolean,
    @Expose @SerializedName("is_liveness") val isLiveness: Boolean,
    @Expose @SerializedName("is_face_search") val isFaceSearch: Boolean,
    @Expose @SerializedName("is_face_save") val isFaceSave: Boolean,
    @Expose @SerializedName("is_face_update") val isFaceUpdate: Boolean,
    @Expose @SerializedName("udid") val udid: String,
    @Expose @SerializedName("checksum") val checksum: String,
    @Expose @SerializedName("is_advance_liveness") val isAdvanceLiveness: Boolean? = false,
    @Expose @SerializedName("is_advance_fm") val isAdvanceFm: Boolean? = false,
    @Expose @SerializedName("advanceImageDataList") val advanceImageDataList: List<AdvanceImageData>? = listOf()
)
