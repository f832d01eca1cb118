/*
 * Wraps one VideoContentModel in a public field that the constructor sets and any holder can
 * replace.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;

public class EventVideoDetail {
    public VideoContentModel model;

    public EventVideoDetail(VideoContentModel model) {
        this.model = model;
    }
}
