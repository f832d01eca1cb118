package com.sellania.myviettelV2.eventbus;

/**
 * Posted when the user accepts the programme rules.
 */
public class EventBusRule {
    private boolean isSuccess;

    public EventBusRule(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
