package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import kotlinx.android.parcel.Parcelize
import viettel.ekyc.nfc.model.KycNfcData

/**
 * Parcelize writes every constructor property into the parcel, including the six Bitmaps, so their
 * pixels travel with the result. The SerializedName keys fix the Gson JSON names, so renaming a
 * property leaves the JSON unchanged only while its key string stays. resultState overrides the
 * base property, so it is parcelled here.
 */
@Parcelize
data class KycNormalFlowResult(
    @SerializedName("resultState")
    override val resultState: ResultState,

    @SerializedName("cardData")
    val cardData: IdCardFullData? = null,

    @SerializedName("faceData")
    val faceData: FaceFullData? = null,

    @SerializedName("nfcData")
    var nfcData: KycNfcData? = null,

    @SerializedName("nfcMessage")
    val nfcMessage: String? = null,

    //Ảnh chứng minh nhân dân mặt trước đầy đủ
    @SerializedName("localFrontCardFullImage")
    var localFrontCardFullImage: Bitmap? = null,

    //Ảnh chứng minh nhân dân mặt sau đầy đủ
    @SerializedName("localBackCardFullImage")
    var localBackCardFullImage: Bitmap? = null,

    //Ảnh khuôn mặt đầy đủ
    @SerializedName("localFaceFullImage")
    var localFaceFullImage: Bitmap? = null,

    //Ảnh chứng minh nhân dân mặt trước dùng để tải lên
    @SerializedName("localFrontIdCardUploadImage")
    var localFrontIdCardUploadImage: Bitmap? = null,

    //Ảnh chứng minh nhân dân mặt sau dùng để tải lên
    @SerializedName("localBackIdCardUploadImage")
    var localBackIdCardUploadImage: Bitmap? = null,

    //Ảnh khuôn mặt dùng để tải lên
    @SerializedName("localFaceUploadImage")
    var localFaceUploadImage: Bitmap? = null,

    @SerializedName("requestLogs")
    var requestLogs: List<String>? = null,

    @SerializedName("videoPath")
    var videoPath: String? = null
    

) : KycResult(resultState), Parcelable
