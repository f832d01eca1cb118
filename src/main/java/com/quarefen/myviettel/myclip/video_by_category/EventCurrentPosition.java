/*
 * Event object that carries an int current position together with the int duration it is measured
 * against.
 */
package com.quarefen.myviettel.myclip.video_by_category;

public class EventCurrentPosition {

    public int currentPosition;

    public int duration;

    public EventCurrentPosition(int currentPosition, int duration) {
        this.currentPosition = currentPosition;
        this.duration = duration;
    }
}
