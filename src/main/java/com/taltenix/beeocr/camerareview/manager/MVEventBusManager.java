/*
 * Wraps the process-wide default EventBus in a lazily created singleton, so activities and
 * background tasks post and subscribe through one bus. Register and unregister are guarded against
 * repeat calls.
 */
package com.taltenix.beeocr.camerareview.manager;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class MVEventBusManager {
    public static MVEventBusManager instance = null;
    public final EventBus eventBus;

    public MVEventBusManager() {
        this.eventBus = EventBus.getDefault();
    }

    public static MVEventBusManager getInstance() {
        // Locking on the class means concurrent first calls, such as from a background task and
        // the main thread, still create just one instance.
        synchronized (MVEventBusManager.class) {
            if (instance == null) instance = new MVEventBusManager();
            return instance;
        }
    }

    public final void register(AppCompatActivity object) {
        // register calls through only when eventBus.isRegistered(object) is false, and unregister only when
        // it is true. Any other call just logs.
        if (eventBus != null && !eventBus.isRegistered(object))
            eventBus.register(object);
        else MVLogManager.logError("register null or registered");
    }

    public final void unregister(AppCompatActivity object) {
        if (eventBus != null && eventBus.isRegistered(object))
            eventBus.unregister(object);
        else MVLogManager.logError("unregister null or not registered");
    }

}
