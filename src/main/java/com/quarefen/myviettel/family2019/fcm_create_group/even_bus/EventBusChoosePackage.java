package com.quarefen.myviettel.family2019.fcm_create_group.even_bus;

/**
 * Posted when a package is chosen on its detail screen; position is its index in the list of the
 * group creation screen.
 */
public class EventBusChoosePackage {
    private int position;

    public EventBusChoosePackage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
