package com.jalrolix.ekyc.tracking

/**
 * Who raised a tracked event. Passed as eventSrc to createEventAndTrack.
 */
enum class EventSrc {
    APP, SYSTEM
}
