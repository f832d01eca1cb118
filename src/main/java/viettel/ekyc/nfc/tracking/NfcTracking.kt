/*
 * Same single-call event tracking contract as EkycTracking, with identical parameters.
 */
package viettel.ekyc.nfc.tracking

interface NfcTracking {
    fun createEventAndTrack(
            objectName: String, eventSrc: EventSrc, objectType: ObjectType,
            action: EventAction,
            eventValue: Map<String, Any>? = null)
}
