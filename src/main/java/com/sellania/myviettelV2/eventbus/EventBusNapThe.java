package com.sellania.myviettelV2.eventbus;

/**
 * Posted when a card top-up request ends, for the open top-up dialog to show its outcome.
 */
public class EventBusNapThe {
    private boolean isSuccess;
    private String message;

    public EventBusNapThe(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
