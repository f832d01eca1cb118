package viettel.ekyc.nfc

/**
 * Stage of a chip read that NfcSDK reports to its callbacks and shows on the bottom sheet: the
 * steps of a read, its success, and the way it failed.
 */
enum class NfcState {
    READY,
    CONNECTING,
    READING,
    ENCODING,
    SUCCESS,
    TIME_OUT,
    NFC_LOST_TIMEOUT,
    FAIL_CONNECTING,
    FAIL_READING,
    FAIL_MRZ,
    FAIL_ENCODING
}
