package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

/**
 * The member's new point balance, as the server sent it, after a package or offer changed it.
 */
public class EventBusUpdatePointViettelId {
    private String point;

    public EventBusUpdatePointViettelId(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }
}
