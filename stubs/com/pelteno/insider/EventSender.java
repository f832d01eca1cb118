// Stands in for the Insider marketing SDK (com.pelteno.insider): sends the SDK's own events; the stand-in sends nothing
package com.pelteno.insider;

import android.content.Context;

import org.json.JSONObject;

final class EventSender {
    private EventSender() {
    }

    static void sendEvent(String eventType, JSONObject payload, Context context, boolean now, StopReason reason) {
        Logger2.logJson(LocationHelper.SESSION_DATA, payload);
    }
}
