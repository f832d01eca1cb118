package com.gemvietnam.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus, with register and unregister safe to call twice.
 */
public final class EventBusWrapper {

    private EventBusWrapper() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
