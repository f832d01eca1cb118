/*
 * Event payload carrying a single int, check, which is set at construction and can only be read
 * afterwards.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model.eventbus;

public class EventBusGioiThieu {
    private int check = 0;

    public EventBusGioiThieu(int check) {
        this.check = check;
    }

    public int getCheck() {
        return check;
    }
}
