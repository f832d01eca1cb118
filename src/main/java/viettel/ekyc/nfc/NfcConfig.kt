/*
 * Parcelable holder for the passport number, birth date and expiration date. Its toString places
 * the three fields between decoded label strings and ends with a closing parenthesis.
 */
package viettel.ekyc.nfc

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import strings.decoder

@Parcelize
data class NfcConfig(
    val passportNumber: String,
    val birthDate: String,
    val expirationDate: String
) : Parcelable {
    override fun toString(): String =
        StringBuilder(decoder.decode(5210)).append(passportNumber).append(decoder.decode(5211)).append(birthDate)
            .append(decoder.decode(5212)).append(expirationDate).append(')').toString()
}
