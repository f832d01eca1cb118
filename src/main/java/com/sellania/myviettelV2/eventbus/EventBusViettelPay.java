/*
 * Carries one open flag set by the constructor, and it has no setter.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusViettelPay {
    boolean isOpen;

    public EventBusViettelPay(boolean value) {
        isOpen = value;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
