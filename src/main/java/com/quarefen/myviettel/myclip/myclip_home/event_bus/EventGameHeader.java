/*
 * Wraps one Content instance in a public, writable field that the constructor sets.
 */
package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.Content;

public class EventGameHeader {
    public Content content;

    public EventGameHeader(Content content) {
        this.content = content;
    }
}
