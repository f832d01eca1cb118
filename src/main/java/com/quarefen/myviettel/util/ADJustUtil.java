package com.quarefen.myviettel.util;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Sends Adjust events by their event token. The variant with params also sends the user's Insider
 * id as a callback parameter, so the login events can be matched to the user.
 */
public class ADJustUtil {
    public static void pushTrackingEvent(String eventToken) {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }

    public static void pushTrackingEventWithParams(String eventToken, String uuidInsider) {
        AdjustEvent event = new AdjustEvent(eventToken);
        if (uuidInsider != null) {
            event.addCallbackParameter("uuid_insider", uuidInsider);
        }
        Adjust.trackEvent(event);
    }
}
