/*
 * Gson-mapped error body with a numeric code defaulting to 0 and a message.
 */
package viettel.ekyc.nfc.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code") @Expose val code: Int = 0,
    @SerializedName("message") @Expose val message: String
)
