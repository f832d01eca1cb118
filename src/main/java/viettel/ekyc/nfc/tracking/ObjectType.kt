package viettel.ekyc.nfc.tracking

/**
 * The kind of element an event refers to. Passed as objectType to createEventAndTrack.
 */
enum class ObjectType {
    VIEW, LOG
}
