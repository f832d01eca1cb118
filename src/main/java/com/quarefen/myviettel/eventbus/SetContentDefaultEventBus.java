package com.quarefen.myviettel.eventbus;

/**
 * Event carrying the auto-SMS content that was just set, fixed at construction.
 */
public class SetContentDefaultEventBus {
    String message;

    public SetContentDefaultEventBus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
