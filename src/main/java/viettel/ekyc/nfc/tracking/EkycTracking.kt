/*
 * Declares one call that builds and tracks an event, values optional.
 */
package viettel.ekyc.nfc.tracking

interface EkycTracking {
    fun createEventAndTrack(
            objectName: String, eventSrc: EventSrc, objectType: ObjectType,
            action: EventAction,
            eventValue: Map<String, Any>? = null)
}
