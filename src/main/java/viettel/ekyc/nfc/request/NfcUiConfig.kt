/*
 * Holds a parcelable ID number, birth date and expiry date. normalize() returns a reformatted copy
 * and leaves the original unchanged. Malformed dates raise InvalidNfcUiConfig.
 */
package viettel.ekyc.nfc.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import viettel.ekyc.nfc.exception.InvalidConfigException

@Parcelize
data class NfcUiConfig(
    val idNumber: String,
    val birthDate: String,
    val expiredDate: String
) : Parcelable {
    /**
     * @param originalDate date as dd/MM/yyyy, ex: 23/11/2022
     * @return date as yyMMdd, ex: 221123
     * */
    @Throws(InvalidConfigException.InvalidNfcUiConfig::class)
    private fun getDesiredDate(originalDate: String): String {
        return try {
            val list = originalDate.split('/')
            // Joins the last two year digits with the month and the day: 23/11/2022 gives 22 + 11
            // + 23 = 221123.
            val result = list[2].let {
                it.substring(2) + list[1] + list[0]
            }
            if (result.length != 6) {
                throw InvalidConfigException.InvalidNfcUiConfig
            }
            result
        } catch (e: Exception) {
            // Any failure becomes InvalidNfcUiConfig, such as fewer than three slash parts or a
            // year shorter than two characters.
            throw InvalidConfigException.InvalidNfcUiConfig
        }
    }

    @Throws(InvalidConfigException.InvalidNfcUiConfig::class)
    fun normalize(): NfcUiConfig {
        // Drops the first three characters. An idNumber shorter than three throws
        // StringIndexOutOfBoundsException, not InvalidNfcUiConfig.
        val realIdNumber: String = idNumber.substring(3)
        val realBirthDate = getDesiredDate(birthDate)
        val realExpiredDate = getDesiredDate(expiredDate)
        return NfcUiConfig(realIdNumber, realBirthDate, realExpiredDate)
    }
}
