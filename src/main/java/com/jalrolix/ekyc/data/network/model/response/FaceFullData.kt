/*
 * Models the full JSON reply of a face-check request. Gson maps each snake_case key to a Kotlin
 * property, and @Parcelize makes a parsed reply Parcelable so it can travel in an Intent or
 * Bundle. The code, message and notice values are passed up to BaseResponse. The per-check
 * sub-objects (update, quality, liveness, search, save) and the advanced lists are all nullable,
 * so a reply may carry any subset of them.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaceFullData(
        @Expose
        @SerializedName("code")
        override val code: Int,
        @Expose
        @SerializedName("message")
        override val message: String,
        @Expose
        @SerializedName("notice")
        override val notice: String,
        @Expose
        @SerializedName("front_image_id")
        val frontImageId: String?,
        @Expose
        @SerializedName("live_image_id")
        val liveImageId: String,
        @Expose
        @SerializedName("request_id")
        val requestId: String,
        @Expose
        @SerializedName("request_time")
        val requestTime: String,
        @Expose
        @SerializedName("response_time")
        val responseTime: String,
        @Expose
        @SerializedName("trans_id")
        val transId: String,
        @Expose
        @SerializedName("signature")
        val signature: String?,
        @Expose
        @SerializedName("user_id")
        val userId: String,
        @Expose
        @SerializedName("face_update_result")
        val faceUpdateResult: FaceUpdateResult?,
        @Expose
        @SerializedName("quality_result")
        val qualityResult: FaceQualityResult?,
        @Expose
        @SerializedName("liveness_result")
        val livenessResult: FaceLivenessResult?,
        @Expose
        @SerializedName("face_search_result")
        val faceSearchResult: FaceSearchResult?,
        @Expose
        @SerializedName("face_save_result")
        val faceSaveResult: FaceSaveResult?,
        @Expose
        @SerializedName("advance_liveness_result")
        val advance_liveness_result: List<AdvancedLivenessResult>? = null,
        @Expose
        @SerializedName("advance_fm_result")
        val advance_fm_result: List<AdvancedFaceMatchingResult>? = null
) : BaseResponse(code, message,notice), Parcelable
