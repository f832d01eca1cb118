package viettel.ekyc.nfc.model

/**
 * How an eKYC flow ended.
 */
enum class ResultState {
    Success,
    UserCancelled,
    Error
}
