package com.jalrolix.ekyc.tracking

/**
 * What a tracked event records. Passed as action to createEventAndTrack.
 */
enum class EventAction {
    SHOW, RECORD
}
