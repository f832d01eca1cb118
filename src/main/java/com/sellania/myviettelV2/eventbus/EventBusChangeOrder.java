/*
 * Carries one success flag that is fixed at construction, with no setter.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusChangeOrder {

    boolean isSuccess;

    public EventBusChangeOrder(boolean isSuccess){
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
