package viettel.ekyc.nfc

/**
 * What NfcSDK.checkNfc found: no NFC, NFC switched on or off, NFC present but its state unknown,
 * or the check itself failed.
 */
enum class NfcSupport {
    NFC_NOT_EXIST,
    NFC_EXIST,
    NFC_ON,
    NFC_OFF,
    CHECKING_NFC_EXIST
}
