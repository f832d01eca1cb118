/*
 * Wraps one PhimContentModel in a public field that the constructor sets and any holder can
 * replace.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;

public class EventPhimDetail {
    public PhimContentModel model;

    public EventPhimDetail(PhimContentModel model) {
        this.model = model;
    }
}
