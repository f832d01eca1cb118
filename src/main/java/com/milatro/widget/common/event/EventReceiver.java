package com.milatro.widget.common.event;

import android.content.Intent;

/**
 * Receives the broadcasts posted under the action it was registered for. The event manager gives it
 * the action and an id when it adds the receiver, and uses them to find it again on removal.
 */
public abstract class EventReceiver {
    private String flag;
    private int id;

    public void create(String flag, int id) {
        this.flag = flag;
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public abstract void onReceive(Intent intent);
}
