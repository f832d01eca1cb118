package viettel.ekyc.nfc.model

/**
 * The document signer certificate with the card's id number, birth place and read time, signed
 * and sent inside DgCertEncodedObject.
 */
data class RawDgCertEncodedObject(
    val dg13: String? = null,
    val idNumber: String? = null,
    val bornPlace: String? = null,
    val cardTimeStamp: String? = null,
)
