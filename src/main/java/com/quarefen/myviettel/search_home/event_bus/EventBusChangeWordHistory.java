/*
 * Empty marker object with no fields, so receivers can tell it apart only by its class.
 */
package com.quarefen.myviettel.search_home.event_bus;

public class EventBusChangeWordHistory {

    public EventBusChangeWordHistory() {
    }
}
