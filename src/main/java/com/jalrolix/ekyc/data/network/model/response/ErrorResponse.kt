/*
 * Holds the code and message of an error body under their JSON keys; code is 0 when built in
 * Kotlin without one.
 */
package com.jalrolix.ekyc.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @Expose
    @SerializedName("code")
    val code: Int = 0,
    @Expose
    @SerializedName("message")
    val message: String
)
