/*
 * Empty marker object with no fields, so only its class carries any meaning for code that receives
 * it.
 */
package com.quarefen.myviettel.search_home.event_bus;

public class EventBusRefreshData {

    public EventBusRefreshData() {
    }
}
