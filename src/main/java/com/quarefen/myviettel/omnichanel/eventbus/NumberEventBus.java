/*
 * Immutable holder of one boolean, set at construction and read with isNum.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class NumberEventBus {
    private boolean num;

    public NumberEventBus(boolean num) {
        this.num = num;
    }

    public boolean isNum() {
        return num;
    }
}
