package viettel.ekyc.nfc.model

/**
 * The result of an eKYC flow; each flow's result class overrides resultState.
 */
abstract class KycResult(open val resultState: ResultState)
