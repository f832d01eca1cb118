/*
 * Immutable pair of a keyword and a source-screen string, and both getters return the stored
 * values unchanged, null included.
 */
package com.quarefen.myviettel.search_home.event_bus;

public class EventBusSearchSuggest {
    private String keyword;
    private String fromScreen;

    public EventBusSearchSuggest(String keyword, String fromScreen) {
        this.keyword = keyword;
        this.fromScreen = fromScreen;
    }

    public String getFromScreen() {
        return fromScreen;
    }

    public String getKeyword() {
        return keyword;
    }
}
