// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's own event types
package com.pelteno.insider;

enum EventType2 {
    SESSION_STOP("session_stop");

    private final String value;

    EventType2(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
