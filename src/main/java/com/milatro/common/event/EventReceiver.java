package com.milatro.common.event;

/**
 * Receives the events posted under the tag it was registered with. The event manager sets the tag
 * and id when it adds the receiver, and uses them to find it again on removal.
 */
public abstract class EventReceiver {
    public String _tag;
    public int _id;

    public abstract void onReceive(Event event);
}
