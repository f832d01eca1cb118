/*
 * Immutable holder of a single title string, set at construction with no setter.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class TitleEventBus {
    private String title;

    public TitleEventBus(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
