package com.quarefen.myviettel.myclip.myclip_home.event_bus;

/**
 * EventBus signal that the MyClip player entered (true) or left (false) full screen; the main
 * screens hide their bottom bar while it is open.
 */
public class EventBusChangeFullScreenStatus {
    private final boolean isOpen;

    public EventBusChangeFullScreenStatus(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
