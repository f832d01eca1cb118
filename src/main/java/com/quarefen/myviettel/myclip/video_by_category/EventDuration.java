/*
 * Event object that carries a single int duration.
 */
package com.quarefen.myviettel.myclip.video_by_category;

public class EventDuration {

    public int duration;

    public EventDuration(int duration) {
        this.duration = duration;
    }
}
