package com.milatro.messaging;

/**
 * A live-chat queue of a chat profile (id and name, as the profile response gives them).
 */
public class Queue {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
