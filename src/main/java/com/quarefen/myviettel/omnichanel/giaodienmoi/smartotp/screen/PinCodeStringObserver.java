/*
 * Observes a String LiveData value. Type 0 passes it to the change-PIN screen's usage-instruction
 * check, while the reset screen registers type 1, which lands in the default branch.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public final class PinCodeStringObserver implements Observer {
    public final int type;

    public PinCodeStringObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.type) {
            case 0:
                ChangePinCodeFragment.checkUsageInstructions((String)value);
                return;
            default:
                // The cast requires a String or null value.
                String it = (String)value;
                TextUtils.isEmpty(it);
        }
    }
}
