package com.quarefen.myviettel.fragment.tracuocv3;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Forwards a PIN accepted by the Smart OTP dialog to GemChargeDetailFragment$7, with mode choosing
 * which step receives it.
 */
public final class ChargeDetailPinListener7 implements DialogEntryPinSmartOTP.EnterPinListener {
    public final int mode;
    public final GemChargeDetailFragment$7 owner;
    public final Constant.TypeLoad typeLoad;

    public ChargeDetailPinListener7(GemChargeDetailFragment$7 owner, Constant.TypeLoad typeLoad, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeLoad = typeLoad;
    }

    @Override
    public final void validPinCode(String str) {
        // The mapping is the reverse of ChargeDetailPinListener4: mode 0 submits, and any other
        // value applies.
        switch (mode) {
            case 0:
                GemChargeDetailFragment$7.submitPinCode(this.owner, this.typeLoad, str);
                return;
            default:
                GemChargeDetailFragment$7.applyPinCode(this.owner, this.typeLoad, str);
                return;
        }
    }
}
