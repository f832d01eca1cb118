/*
 * Event carrying one boolean choice flag, set at construction and read through isChoose.
 */
package com.quarefen.myviettel.eventbus;

public class DkChooseEventBus {
    boolean isChoose;

    public DkChooseEventBus(boolean chooseItem) {
        this.isChoose = chooseItem;
    }

    public boolean isChoose() {
        return isChoose;
    }
}
