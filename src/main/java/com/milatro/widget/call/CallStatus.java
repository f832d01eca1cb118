package com.milatro.widget.call;

/**
 * The stage of the call the call screen shows.
 */
public enum CallStatus {
    STARTING,
    CALLING,
    RINGING,
    INCOMING,
    STARTED,
    BUSY,
    ENDED
}
