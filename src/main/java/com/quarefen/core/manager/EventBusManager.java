package com.quarefen.core.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps EventBus.getDefault(), so it shares one bus with code that calls getDefault directly.
 */
public class EventBusManager {

    public static EventBusManager instance;

    // Lazily creates the shared instance
    public static EventBusManager getInstance() {
        // Every call takes the class lock, so only one instance is ever built through this method.
        synchronized (EventBusManager.class) {
            if (instance == null) {
                instance = new EventBusManager();
            }
            return instance;
        }
    }

    public final EventBus eventBus;

    public EventBusManager() {
        eventBus = EventBus.getDefault();
    }

    /**
     * Null objects are ignored. register is reached only when isRegistered returns false for the object.
     */
    public final void register(Object object) {
        if (object != null && eventBus != null) {
            if (!eventBus.isRegistered(object)) {
                eventBus.register(object);
            }
        }
    }

    public final void post(Object object) {
        if (eventBus != null) {
            eventBus.post(object);
        }
    }

    /**
     * Null objects are ignored. unregister is reached only when isRegistered returns true for the object.
     */
    public final void unregister(Object object) {
        if (object != null && eventBus != null) {
            if (eventBus.isRegistered(object)) {
                eventBus.unregister(object);
            }
        }
    }
}
