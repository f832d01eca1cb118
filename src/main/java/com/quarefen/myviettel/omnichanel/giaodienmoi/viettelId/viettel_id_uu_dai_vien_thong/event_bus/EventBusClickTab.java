/*
 * Event object carrying one boolean flag about a tab click; unlike the change-point event, it
 * stays mutable through its setter after creation.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus;

public class EventBusClickTab {
    private boolean clickTabData;

    public EventBusClickTab(boolean clickTabData){
        this.clickTabData = clickTabData;
    }

    public boolean isClickTabData() {
        return clickTabData;
    }

    public void setClickTabData(boolean clickTabData) {
        this.clickTabData = clickTabData;
    }
}
