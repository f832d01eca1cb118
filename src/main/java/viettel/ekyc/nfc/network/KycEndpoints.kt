package viettel.ekyc.nfc.network

import strings.StringTable

object KycEndpoints {

    /* ================= Path ================= */
    lateinit var NFC_FULL_V1: String

    init {
        // Fills the string fields of this class from the string table
        StringTable.fillFields(KycEndpoints::class.java, 37520, 37520)
    }
}
