package com.jalrolix.ekyc.data.network.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.IdCardFullRequest
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The eKYC server: image upload, then the card and face checks that name the uploaded ids. */
interface KycApi {
    @Multipart
    @POST("ekyc/v1/sdk/upload_file")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("client_code") clientCode: RequestBody,
        @Part("label") labelPose: RequestBody,
        @Part("udid") uin: RequestBody,
        @Part("checksum") checksum: RequestBody
    ): UploadFileResponse

    @POST("ekyc/v1/sdk/idcard_full")
    suspend fun checkIdCardFull(@Body request: IdCardFullRequest): IdCardFullData

    @POST("ekyc/v1/sdk/face_full")
    suspend fun checkFaceFull(@Body request: FaceFullRequest): FaceFullData

    companion object {
        // Only fields marked @Expose are read or written.
        val DEFAULT_GSON: Gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }
}
