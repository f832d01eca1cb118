/*
 * Wraps a single initPayment flag that the constructor sets and setInitPayment can overwrite after
 * the object is created.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class InitPaymentEvent {
    private boolean initPayment;

    public InitPaymentEvent(boolean initPayment) {
        this.initPayment = initPayment;
    }

    public boolean isInitPayment() {
        return initPayment;
    }

    public void setInitPayment(boolean initPayment) {
        this.initPayment = initPayment;
    }
}
