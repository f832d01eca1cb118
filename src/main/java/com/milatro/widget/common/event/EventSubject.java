/*
 * Contract for registering, sending and removing Intent-based events by name.
 */
package com.milatro.widget.common.event;

import android.content.Intent;

public interface EventSubject {

    void registerEvent(EventReceiver receiver, String eventName);

    void sendEvent(Intent intent);

    void unregisterEvent(EventReceiver receiver);

}
