/*
 * Immutable event pairing a step position with whether that step passed validation; both values
 * are set once in the constructor and are only read afterwards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus;

public class EventBusValidateStep {
    private int position;
    private boolean isValidate;

    public EventBusValidateStep(int currentPosition, boolean isValidate) {
        this.position = currentPosition;
        this.isValidate
                = isValidate;
    }

    public int getPosition() {
        return position;
    }

    public boolean isValidate() {
        return isValidate;
    }
}
