package com.jalrolix.ekyc.data

import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.utils.Result
import java.io.File

/** The SDK's server calls, each answering a Result instead of throwing. */
interface IDataManager {
    suspend fun checkFaceFull(request: FaceFullRequest): Result<FaceFullData, Throwable>

    suspend fun checkIdCardFull(
        idNumber: String,
        issueDate: String?,
        fullName: String,
        front: Boolean,
        checkDuplicate: Boolean
    ): Result<IdCardFullData, Throwable>

    suspend fun uploadFile(file: File, labelPose: String): Result<UploadFileResponse, Throwable>
}
