/*
 * Parcelable, Gson-mapped verification response holding an id, exit code, boolean result, optional
 * message and time. The JSON key exitcode maps to exitCode.
 */
package viettel.ekyc.nfc.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChipDataVerifyResponses(
    @SerializedName("responseId")
    @Expose
    val responseId: String,
    @SerializedName("exitcode")
    @Expose
    val exitCode: Int,
    @SerializedName("result")
    @Expose
    val result: Boolean,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("time")
    @Expose
    val time: Int
) : Parcelable
