package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The card check's answer: the card's text read by the server and its quality and spoof checks.
 * Code, message and notice are also handed to BaseResponse.
 */
@Parcelize
data class IdCardFullData(
    @Expose
    @SerializedName("code")
    override val code: Int,
    @Expose
    @SerializedName("message")
    override val message: String,
    @Expose
    @SerializedName("notice")
    override val notice: String?,
    @Expose
    @SerializedName("request_id")
    val requestId: String?,
    @Expose
    @SerializedName("front_image_id")
    val frontImageId: String?,
    @Expose
    @SerializedName("back_image_id")
    val backImageId: String?,
    @Expose
    @SerializedName("ocr_result")
    val ocrResult: OcrResult?,
    @Expose
    @SerializedName("quality_result")
    val qualityResult: CardQualityResult?,
    @Expose
    @SerializedName("spoof_result")
    val spoofResult: CardSpoofResult?
) : BaseResponse(code, message, notice), Parcelable
