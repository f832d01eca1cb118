/*
 * Wraps one FilmContentModel in a public field that the constructor sets and any holder can
 * replace.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.FilmContentModel;

public class EventPhimType {
    public FilmContentModel model;

    public EventPhimType(FilmContentModel model) {
        this.model = model;
    }
}
