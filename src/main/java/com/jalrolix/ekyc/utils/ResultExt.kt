/*
 * Runs a suspend block and wraps its outcome in a Result, so that any Throwable becomes a failure
 * instead of propagating. apiResult also tries to replace a retrofit HttpException with a
 * KycApiException built from the code and message in the JSON error body. result wraps the
 * Throwable without any mapping.
 */
package com.jalrolix.ekyc.utils

import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.model.response.ErrorResponse
import com.jalrolix.ekyc.exception.KycApiException
import retrofit2.HttpException

public suspend fun <V : Any> apiResult(block: suspend () -> V): Result<V, Throwable> = try {
    // return if block return success
    Result.success(block())
} catch (error: Throwable) {
    // an error happen
    var e = error

    if (e is HttpException) {
        // Any failure while reading or parsing the error body is swallowed, so the original
        // HttpException is returned unchanged.
        try {
            val errorResponse = e.response()
            val responseString = errorResponse?.errorBody()?.source()?.readUtf8()
            val gson = KycApi.DEFAULT_GSON.fromJson(responseString, ErrorResponse::class.java)
            e = KycApiException(code = gson.code, message = gson.message)
        } catch (_: Throwable) {
        }
    }

    // return error
    Result.failure(e)
}

public suspend fun <V : Any> result(block: suspend () -> V): Result<V, Throwable> = try {
    // return if block return success
    Result.success(block())
} catch (e: Throwable) {
    // return if error
    Result.failure(e)
}
