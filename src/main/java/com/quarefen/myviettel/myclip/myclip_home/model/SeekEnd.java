/*
 * Carries the state of a finished seek: an end flag, two durations, the new position as a long,
 * and the current position and progress as ints.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

public class SeekEnd {
    public boolean end;
    public int duration;
    public int playerDuration;
    public long newPosition;
    public int currentPosition;
    public int progress;

    /**
     * Sets every field to zero or false, the same values Java would give them by default.
     */
    public SeekEnd() {
        this.currentPosition = 0;
        this.progress = 0;
        this.end = false;
        this.duration = 0;
        this.playerDuration = 0;
        this.newPosition = 0;
    }

    public SeekEnd(boolean end, int duration, int playerDuration, long newPosition, int currentPosition, int progress) {
        this.end = end;
        this.duration = duration;
        this.playerDuration = playerDuration;
        this.newPosition = newPosition;
        this.currentPosition = currentPosition;
        this.progress = progress;
    }
}
