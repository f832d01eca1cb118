/*
 * Gson-mapped pair of an optional image id and image string, both defaulting to null.
 */
package viettel.ekyc.nfc.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NfcImage(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("image") @Expose val image: String? = null
)
