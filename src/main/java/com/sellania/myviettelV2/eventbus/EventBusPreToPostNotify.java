/*
 * Carries one open flag set by the constructor, and nothing changes it afterwards.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusPreToPostNotify {
  boolean isOpen;

    public EventBusPreToPostNotify(boolean value) {
        isOpen = value;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
