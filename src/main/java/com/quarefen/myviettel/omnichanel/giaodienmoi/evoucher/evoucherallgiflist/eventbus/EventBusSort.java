/*
 * Carries a location and trademark filter pair as an event. The gift list fragment receives it,
 * stores both values and sends a new gift list request with them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus;

public class EventBusSort {

    private String location;
    private String trademark;

    public EventBusSort(String location, String trademark) {
        this.location = location;
        this.trademark = trademark;
    }

    public String getLocation() {
        return location;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }
}
