package com.milatro.video;

import java.util.HashMap;

/**
 * The {@code LocalParticipant} class represents a local participant.
 */
public class LocalParticipant {

    /**
     * Fixed at construction, and every getter reads it directly.
     */
    public final String id;

    /**
     * Permission flags are plain public fields. They default to false until assigned, so every
     * can* getter returns false before that.
     */
    public boolean canSubscribe;
    public boolean canPublish;
    public boolean canControl;

    public LocalParticipant(String id) {
        new HashMap<>();
        this.id = id;
    }

    /**
     * Gets the ID of the local participant.
     *
     * @return The ID of the local participant.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns {@code true} if the local participant can subscribe video tracks in the room.
     *
     * @return {@code true} if the local participant can subscribe video tracks in the room.
     */
    public boolean canSubscribe() {
        return canSubscribe;
    }

    /**
     * Returns {@code true} if the local participant can publish video tracks.
     *
     * @return {@code true} if the local participant can publish video tracks.
     */
    public boolean canPublish() {
        return canPublish;
    }

    /**
     * Returns the control permission of the local participant.
     *
     * @return {@code true} if the local participant has the control permission.
     */
    public boolean canControl() {
        return canControl;
    }
}
