/*
 * Immutable holder of a single int numberOrder, fixed by the constructor and exposed only through
 * a getter.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class NumberOrderEventBus {
    private int numberOrder;

    public NumberOrderEventBus(int numberOrder) {
        this.numberOrder = numberOrder;

    }

    public int getNumberOrder() {
        return numberOrder;
    }
}
