/*
 * Contract for recording one analytics event; eventValue carries optional extra attributes and
 * defaults to null.
 */
package com.jalrolix.ekyc.tracking

interface EkycTracking {
    fun createEventAndTrack(
        objectName: String,
        eventSrc: EventSrc,
        objectType: ObjectType,
        action: EventAction,
        eventValue: Map<String, Any>? = null
    )
}
