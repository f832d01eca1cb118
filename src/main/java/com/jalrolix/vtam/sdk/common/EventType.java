/*
 * Ten event kinds, one for each event-type track_ key read from the configuration.
 */
package com.jalrolix.vtam.sdk.common;

public enum EventType {

    TRACK_LOCATION,
    TRACK_PERSONAL_INFO,

    TRACK_APP_INSTALL,
    TRACK_APP_UNINSTALL,
    TRACK_APP_CRASH,
    TRACK_APP_START,

    TRACK_EVENT_WINDOW_OPEN,
    TRACK_EVENT_BUTTON_CLICK,
    TRACK_EVENT_WINDOW_CLOSE,

    TRACK_APP_CLOSE

}
