/*
 * Mutable holder of two validation values: an isPassAI flag that starts false, and a typeSupport
 * code that starts at EnterInformationFragment.CTS_AT_STORE until setTypeSupport changes it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;

public class ValidateStep {
    private boolean isPassAI = false;
    private int typeSupport = EnterInformationFragment.CTS_AT_STORE;

    public int getTypeSupport() {
        return typeSupport;
    }

    public boolean isPassAI() {
        return this.isPassAI;
    }

    public void setPassAI(boolean isPassAI) {
        this.isPassAI = isPassAI;
    }

    public void setTypeSupport(int typeSupport) {
        this.typeSupport = typeSupport;
    }
}
