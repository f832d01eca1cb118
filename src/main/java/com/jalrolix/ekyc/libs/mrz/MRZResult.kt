package com.jalrolix.ekyc.libs.mrz

import org.jmrtd.lds.icao.MRZInfo

/** The fields read from a card's TD1 zone, with the captured image (a path or base64 text). */
data class MRZResult(
    val documentCode: String?,
    val issuingState: String?,
    val documentNumber: String?,
    val personalNumber: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val dateOfExpiry: String?,
    val nationality: String?,
    val primaryIdentifier: String?,
    val secondaryIdentifier: String?,
    val image: String?
) {
    companion object {
        fun formatMrtdTd1Result(mrtd: MRZInfo, image: String?): MRZResult = MRZResult(
            documentCode = mrtd.documentCode,
            issuingState = mrtd.issuingState,
            documentNumber = mrtd.documentNumber,
            personalNumber = mrtd.personalNumber,
            dateOfBirth = mrtd.dateOfBirth,
            gender = mrtd.gender?.toString(),
            dateOfExpiry = mrtd.dateOfExpiry,
            nationality = mrtd.nationality,
            primaryIdentifier = mrtd.primaryIdentifier,
            secondaryIdentifier = mrtd.secondaryIdentifier,
            image = image
        )
    }
}
