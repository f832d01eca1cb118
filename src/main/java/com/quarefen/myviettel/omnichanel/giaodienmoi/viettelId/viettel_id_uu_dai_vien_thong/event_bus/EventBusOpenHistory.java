/*
 * Fieldless event: receiving an instance of this type is the whole signal.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus;

public class EventBusOpenHistory {
    public EventBusOpenHistory() {
    }
}
