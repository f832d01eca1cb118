/*
 * Defines the JSON body sent to the NFC full check endpoint.
 */
package viettel.ekyc.nfc.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NfcFullRequest(

    @SerializedName("client_code")
    @Expose
    val clientCode: String,

    @SerializedName("verify_option")
    @Expose
    val verifyOption: String,

    @SerializedName("compare_image")
    @Expose
    val compareImage: NfcImage,

    @SerializedName("nfc_portrait")
    @Expose
    val nfcPortrait: NfcImage,

    @SerializedName("card_encoded_object")
    @Expose
    val cardEncodedObject: String?,

    @SerializedName("uuid")
    @Expose
    val uuid: String,

    @SerializedName("checksum")
    @Expose
    val checksum: String,

    @SerializedName("language")
    @Expose
    val language: String,

    @SerializedName("request_id")
    @Expose
    val requestId: String,

    @SerializedName("user_id")
    @Expose
    val userId: String,

    @SerializedName("user_id_type")
    @Expose
    val userIdType: String,
)
