/*
 * Has only an empty constructor and no fields, so the type carries the whole message.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusLogoutLeftMenu {

    public EventBusLogoutLeftMenu() {
    }
}
