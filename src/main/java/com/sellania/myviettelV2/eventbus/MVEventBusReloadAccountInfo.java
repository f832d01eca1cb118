/*
 * Has only an empty constructor and no state, so its type is the message.
 */
package com.sellania.myviettelV2.eventbus;

public class MVEventBusReloadAccountInfo {

    public MVEventBusReloadAccountInfo() {
    }
}
