/*
 * Carries one boolean fixed at construction; the constructor argument becomes the value isGetFee
 * returns.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class FeeEventBus {
    private boolean getFee;

    public FeeEventBus(boolean isLoadSuccess) {
        this.getFee = isLoadSuccess;
    }

    public boolean isGetFee() {
        return getFee;
    }
}
