/*
 * Carries a single show flag, set by the constructor and left public and writable.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

public class EventShowHideViettelPlus {
    public boolean show;

    public EventShowHideViettelPlus(boolean show) {
        this.show = show;
    }
}
