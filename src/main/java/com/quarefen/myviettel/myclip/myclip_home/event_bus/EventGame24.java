/*
 * Holds a message string; the no-argument constructor makes it empty, so it is null only when null
 * is passed.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventGame24 {
    public String message;

    public EventGame24(String message) {
        this.message = message;
    }

    public EventGame24() {
        this.message = "";
    }
}
