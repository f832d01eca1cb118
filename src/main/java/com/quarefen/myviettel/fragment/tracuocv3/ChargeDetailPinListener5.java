package com.quarefen.myviettel.fragment.tracuocv3;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Forwards a PIN accepted by the Smart OTP dialog to GemChargeDetailFragment, which keeps it and
 * opens the smart OTP step whatever the mode.
 */
public final class ChargeDetailPinListener5 implements DialogEntryPinSmartOTP.EnterPinListener {
    public final int mode;
    public final GemChargeDetailFragment owner;
    public final Constant.TypeLoad typeLoad;

    public ChargeDetailPinListener5(GemChargeDetailFragment owner, Constant.TypeLoad typeLoad, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeLoad = typeLoad;
    }

    @Override
    public final void validPinCode(String str) {
        switch (mode) {
            case 0:
                this.owner.onPinEntered(this.typeLoad, str);
                return;
            default:
                this.owner.onPinEntered(this.typeLoad, str);
                return;
        }
    }
}
