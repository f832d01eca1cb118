package com.quarefen.myviettel.myclip.myclip_home.event_bus;

/**
 * EventBus signal that asks the MyClip home to open its film tab under the given title.
 */
public class EventPhimTabPhim {
    private final String title;

    public EventPhimTabPhim(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
