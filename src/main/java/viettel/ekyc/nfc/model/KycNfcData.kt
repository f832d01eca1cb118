package viettel.ekyc.nfc.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * What a chip read gives the host: the signed verify objects, the portrait, the identity data
 * read from the card and the outcome of chip and passive authentication and of the DG2 cache
 * check. Parcelled whole, so the nested identity data and relative names are parcelable too.
 */
@Parcelize
data class KycNfcData(
    @SerializedName("dataDigitalSignature") val dataDigitalSignature: String? = null,
    @SerializedName("dataVerifyObject") val dataVerifyObject: String? = null,
    @SerializedName("dgCertEncodedObject") val dgCertEncodedObject: String? = null,
    @SerializedName("nfcPortrait") val nfcPortrait: String? = null,
    @SerializedName("identityData") val identityData: IdentityData? = null,
    @SerializedName("chipAuthentication") val chipAuthentication: Boolean = false,
    @SerializedName("passiveAuthentication") val passiveAuthentication: Boolean = false,
    @SerializedName("dataDG2CacheResult") val dataDG2CacheResult: Boolean = false
) : Parcelable {

    @Parcelize
    data class IdentityData(
        @SerializedName("mrzData") val mrzData: String? = null,
        @SerializedName("idNumber") val idNumber: String? = null,
        @SerializedName("previousNumber") val previousNumber: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("dob") val dob: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("country") val country: String? = null,
        @SerializedName("ethnic") val ethnic: String? = null,
        @SerializedName("religion") val religion: String? = null,
        @SerializedName("bornPlace") val bornPlace: String? = null,
        @SerializedName("residence") val residence: String? = null,
        @SerializedName("personalIdentification") val personalIdentification: String? = null,
        @SerializedName("issueDate") val issueDate: String? = null,
        @SerializedName("expireDate") val expireDate: String? = null,
        @SerializedName("relativeNames") val relativeNames: RelativeName? = null,
        @SerializedName("comData") val comData: String? = null,
        @SerializedName("sodData") val sodData: String? = null
    ) : Parcelable

    @Parcelize
    data class RelativeName(
        @SerializedName("father") val father: String? = null,
        @SerializedName("mother") val mother: String? = null,
        @SerializedName("spouse") val spouse: String? = null
    ) : Parcelable
}
