package com.quarefen.myviettel.myclip.myclip_home.event_bus;

/**
 * EventBus signal carrying a keyword picked from the search history.
 */
public class EventBusHistorySearchModel {
    public final String model;

    public EventBusHistorySearchModel(String model) {
        this.model = model;
    }
}
