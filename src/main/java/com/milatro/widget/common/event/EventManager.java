/*
 * Routes Intents to receivers keyed by event name, using the Intent action as the key when
 * sending. The three public methods only post work through Utils.runOnUiThread, and the private
 * helpers then read and change the shared eventMap. addReceiver gives each receiver a sequential
 * id, and removeReceiver later finds it by getFlag and getId, so unregistering only works after
 * registration has run. getInstance supplies one shared instance.
 */
package com.milatro.widget.common.event;

import android.content.Intent;

import com.milatro.widget.common.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManager implements EventSubject {

    private final Map<String, List<EventReceiver>> eventMap = new HashMap<>();
    /**
     * volatile makes the double-checked locking in getInstance safe, so another thread never sees
     * a half-built instance.
     */
    private static volatile EventManager instance;

    /**
     * The counter is incremented under the class lock, so ids stay unique across threads; the
     * first receiver gets 1.
     */
    private int receiverId = 0;

    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    private void addReceiver(EventReceiver receiver, String eventName) {
        int id;
        synchronized (EventManager.class) {
            id = ++receiverId;
        }
        // The receiver gets its event name and new id before it is stored.
        receiver.create(eventName, id);
        List<EventReceiver> receivers = eventMap.get(eventName);
        // A missing or empty list is replaced by a fresh one, so registering under a new name
        // starts a new list.
        if (Utils.isListEmpty(receivers)) {
            receivers = new ArrayList<>();
        }
        receivers.add(receiver);
        // The put is needed when a fresh list was just created; otherwise it stores the same list
        // again.
        eventMap.put(eventName, receivers);
    }

    private void deliverEvent(Intent intent) {
        List<EventReceiver> receivers = eventMap.get(intent.getAction());
        if (!Utils.isListEmpty(receivers)) {
            for (EventReceiver receiver : receivers) {
                // Null entries are skipped, and receivers run in registration order.
                if (receiver != null) receiver.onReceive(intent);
            }
        }
    }

    private void removeReceiver(EventReceiver receiver) {
        if (receiver != null) {
            List<EventReceiver> receivers = eventMap.get(receiver.getFlag());
            if (!Utils.isListEmpty(receivers)) {
                // Matching is by id, not by object identity, and only the first match is removed.
                for (int i = 0; i < receivers.size(); i++) {
                    if (receivers.get(i).getId() == receiver.getId()) {
                        receivers.remove(i);
                        break;
                    }
                }
                // The list is stored back even when it is left empty, so the key stays in the map.
                eventMap.put(receiver.getFlag(), receivers);
            }
        }
    }

    // All map changes and deliveries happen on the UI thread.
    @Override
    public void registerEvent(EventReceiver receiver, String eventName) {
        Utils.runOnUiThread(() -> addReceiver(receiver, eventName));
    }

    @Override
    public void sendEvent(Intent intent) {
        Utils.runOnUiThread(() -> deliverEvent(intent));
    }

    @Override
    public void unregisterEvent(EventReceiver receiver) {
        Utils.runOnUiThread(() -> removeReceiver(receiver));
    }
}
