/*
 * Sends face checks, ID-card checks and file uploads to the KYC API, wrapping each call in
 * apiResult. The ID-card check and the upload both fetch a device UUID and a checksum, then send
 * them with the client code from the injected EkycConfig. The face request is forwarded as the
 * caller built it.
 */
package com.jalrolix.ekyc.data

import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.IdCardFullRequest
import com.jalrolix.ekyc.utils.apiResult
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class DataManager @Inject constructor(
    private val config: EkycConfig,
    private val api: KycApi
) : IDataManager {

    /**
     * The caller builds the whole request, so no config or device fields are added here.
     */
    override suspend fun checkFaceFull(request: FaceFullRequest) =
        apiResult {
            api.checkFaceFull(request)
        }

    override suspend fun checkIdCardFull(
        idNumber: String,
        issueDate: String?,
        fullName: String,
        front: Boolean,
        checkDuplicate: Boolean
    ) = apiResult {
        val uin = DeviceUUIdUtils.getDeviceUUID()
        val sn = DeviceUUIdUtils.generateChecksum()
        // Enum names are lowercased before sending; a null userIdType yields a null field rather
        // than a failure.
        val request = IdCardFullRequest(
            config.clientCode,
            config.requestId,
            config.userIdType?.name?.lowercase(),
            config.userId,
            config.flowType.name.lowercase(),
            idNumber,
            issueDate,
            fullName,
            front,
            checkDuplicate,
            uin,
            sn
        )
        api.checkIdCardFull(request)
    }


    override suspend fun uploadFile(file: File, labelPose: String) = apiResult {
        val uuid = DeviceUUIdUtils.getDeviceUUID()
        val sn = DeviceUUIdUtils.generateChecksum()
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Each plain-text value becomes its own text/plain part, so the API receives them as
        // separate multipart fields.
        val clientCode = config.clientCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val labelPose = labelPose.toRequestBody("text/plain".toMediaTypeOrNull())
        val uin = uuid.toRequestBody("text/plain".toMediaTypeOrNull())
        val sn2 = sn.toRequestBody("text/plain".toMediaTypeOrNull())
        // The file part is named "file" and keeps the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        api.uploadFile(body, clientCode, labelPose, uin, sn2)
    }

}
