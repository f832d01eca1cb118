/*
 * Event payload carrying a points string and an exit flag. The constructors set either or both,
 * and any field not set stays null or false.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code;

public class EventBusUpdateCode {
    /**
     * Kept as text, so parsing it into a number is left to the receiver.
     */
    private String point_can_used;
    private boolean exit;

    public EventBusUpdateCode() {

    }

    public String getPoint_can_used() {
        return point_can_used;
    }

    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setPoint_can_used(String point_can_used) {
        this.point_can_used = point_can_used;
    }

    public EventBusUpdateCode(String point_can_used) {
        this.point_can_used = point_can_used;
    }

    public EventBusUpdateCode(String point_can_used, boolean exit) {
        this.point_can_used = point_can_used;
        this.exit = exit;
    }
    public EventBusUpdateCode(boolean exit) {
        this.exit = exit;
    }
}
