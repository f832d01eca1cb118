/*
 * Parcelable, Gson-mapped chip verification result with a plt number, signature, transaction id
 * and a nested ChipDataVerifyResponses under the JSON key responds. Every field has a default.
 */
package viettel.ekyc.nfc.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChipDataVerifyResult(
    @SerializedName("plt") @Expose val plt: Int = 0,
    @SerializedName("signature") @Expose val signature: String? = null,
    @SerializedName("trans_id") @Expose val transId: String? = null,
    @SerializedName("responds") @Expose
    val responds: ChipDataVerifyResponses? = null
) : Parcelable
