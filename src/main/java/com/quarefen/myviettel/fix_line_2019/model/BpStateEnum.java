/*
 * Fixed set of process states, each bound to the exact string that getValue returns; for example,
 * WAIT_CM_UPDATE_RESULT gives "waitCMUpdateResult".
 */
package com.quarefen.myviettel.fix_line_2019.model;

public enum BpStateEnum {
    INIT("init"),
    WAIT_CM_UPDATE_RESULT("waitCMUpdateResult"),
    ORDER_APPOINTMENT("orderAppointment"),
    ORDER_CANCEL("orderCancel"),
    CANCELED("canceled"),
    DONE("done");

    private final String value;

    BpStateEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
