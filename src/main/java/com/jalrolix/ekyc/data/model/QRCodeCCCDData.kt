package com.jalrolix.ekyc.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields of a citizen ID card's QR code: id|old id|name|date of birth|gender|address|issue date.
 */
@Parcelize
data class QRCodeCCCDData(
    val id: String?,
    val oldId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val address: String?,
    val dateOfIssue: String?
) : Parcelable {
    companion object {
        /** The fields of the text, or null when it has fewer than the seven fields. */
        fun mapStringToQRCodeData(text: String): QRCodeCCCDData? {
            val parts = text.split('|')
            if (parts.size < 7) {
                return null
            }
            return QRCodeCCCDData(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6])
        }
    }
}
