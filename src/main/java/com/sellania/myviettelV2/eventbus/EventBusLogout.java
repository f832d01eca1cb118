/*
 * Has only an empty constructor and no fields, so the type itself is the message.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusLogout {

    public EventBusLogout() {
    }
}
