/*
 * A mutable holder for one int, currentMem, set in the constructor and replaceable through its
 * setter.
 */
package com.quarefen.myviettel.family2019.data_share_fmc.event_bus;

public class EventBusBackReloadFMC {
    private int currentMem;

    public EventBusBackReloadFMC(int currentMem) {
        this.currentMem = currentMem;
    }

    public int getCurrentMem() {
        return currentMem;
    }

    public void setCurrentMem(int currentMem) {
        this.currentMem = currentMem;
    }

}
