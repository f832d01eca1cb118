/*
 * Base for response models that judges success by code: only 1 succeeds, so 0 or -1 fail.
 */
package com.jalrolix.ekyc.data.network.model.response

/**
 * The fields are transient so Gson skips them; subclasses override code and message with their own
 * serialized fields.
 */
abstract class BaseResponse(
    @Transient open val code: Int,
    @Transient open val message: String,
    @Transient open val notice: String? = ""
) {
    companion object {
        const val SUCCESS_CODE = 1
    }
    fun isFailed(): Boolean = code != SUCCESS_CODE
    fun isSuccess(): Boolean = code == SUCCESS_CODE
}
