package com.quarefen.myviettel.fragment.tracuocv3;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Forwards a PIN accepted by the Smart OTP dialog to GemChargeDetailFragment$5, with mode choosing
 * which step receives it.
 */
public final class ChargeDetailPinListener5 implements DialogEntryPinSmartOTP.EnterPinListener {
    public final int mode;
    public final GemChargeDetailFragment$5 owner;
    public final Constant.TypeLoad typeLoad;

    public ChargeDetailPinListener5(GemChargeDetailFragment$5 owner, Constant.TypeLoad typeLoad, int mode) {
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
                GemChargeDetailFragment$5.submitPinCode(this.owner, this.typeLoad, str);
                return;
            default:
                GemChargeDetailFragment$5.applyPinCode(this.owner, this.typeLoad, str);
                return;
        }
    }
}
