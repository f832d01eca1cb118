/*
 * Has only an empty constructor and no state, so the type itself is the message.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusLogin {

    public EventBusLogin() {
    }
}
