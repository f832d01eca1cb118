/*
 * Holds the ID number, birth date and expiry date given for the NFC screen. normalize() returns a
 * new copy with the first three characters of the ID number dropped and both dates turned from
 * dd/MM/yyyy into yyMMdd.
 */
package com.jalrolix.ekyc.data.config.request

import android.os.Parcelable
import com.jalrolix.ekyc.exception.InvalidConfigException
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NfcUiConfig(
    val idNumber: String,
    val birthDate: String,
    val expiredDate: String
) : Parcelable {
    @Throws(InvalidConfigException.InvalidNfcUiConfig::class)
    fun normalize(): NfcUiConfig {
        val idNumber = idNumber.substring(3)
        val birthDate = convertToYymmdd(birthDate)
        val expireDate = convertToYymmdd(expiredDate)
        return NfcUiConfig(idNumber, birthDate, expireDate)
    }

    @Throws(InvalidConfigException.InvalidNfcUiConfig::class)
    private fun convertToYymmdd(ddMMyyyy: String): String {
        try {
            val (dd, MM, yyyy) = ddMMyyyy.split('/')
            // For example, "25/12/1990" splits into "25", "12" and "1990", which gives "90" + "12"
            // + "25" = "901225".
            val yymmdd = yyyy.substring(2) + MM + dd
            // A day or month without a leading zero makes the result too short. For example,
            // "5/1/1990" gives "9015", so it is rejected.
            if (yymmdd.length != 6) {
                throw InvalidConfigException.InvalidNfcUiConfig
            }
            return yymmdd
        } catch (e: Exception) {
            throw InvalidConfigException.InvalidNfcUiConfig
        }
    }
}
