package viettel.ekyc.nfc.model

/**
 * The chip's files, each Base64-encoded, as sent for verification inside DataVerityObject.
 */
data class Raw(
    val comFile: String? = null,
    val sodFile: String? = null,
    val dg1File: String? = null,
    val dg2File: String? = null,
    val dg13File: String? = null,
    val dg14File: String? = null,
    val dg15File: String? = null,
)
