package com.quarefen.myviettel.myclip.myclip_home.event_bus;

/**
 * EventBus signal carrying the name and link of a game picked from the search results.
 */
public class EventBusGameSearch {
    private final String name;
    private final String link;

    public EventBusGameSearch(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
