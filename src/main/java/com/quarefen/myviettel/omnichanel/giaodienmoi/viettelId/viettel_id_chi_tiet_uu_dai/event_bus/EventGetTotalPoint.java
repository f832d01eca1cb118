package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus;

/**
 * Posted after points are spent, with the total left, so an open voucher screen can refresh it.
 */
public class EventGetTotalPoint {
    private boolean isUpdate;
    private String totalPoint;

    public EventGetTotalPoint(boolean isUpdate, String totalPoint) {
        this.isUpdate = isUpdate;
        this.totalPoint = totalPoint;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public String getTotalPoint() {
        return totalPoint;
    }
}
