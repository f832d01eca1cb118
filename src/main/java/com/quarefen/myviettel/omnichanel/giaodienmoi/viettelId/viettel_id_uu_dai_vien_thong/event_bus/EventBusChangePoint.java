/*
 * Event object carrying a single suggestion text fixed when the event is created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus;

public class EventBusChangePoint {
    private String txtSuggest;

    public EventBusChangePoint(String txtSuggest){
        this.txtSuggest = txtSuggest;
    }
}
