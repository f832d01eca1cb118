/*
 * Carries one message string, stored exactly as it is passed in.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventFinish {
    public String message;

    public EventFinish(String message) {
        this.message = message;
    }
}
