package com.quarefen.myviettel.fragment.tracuocv3;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Forwards a PIN accepted by the Smart OTP dialog to GemChargeDetailFragment$4, with mode choosing
 * which step receives it.
 */
public final class ChargeDetailPinListener4 implements DialogEntryPinSmartOTP.EnterPinListener {
    public final int mode;
    public final GemChargeDetailFragment$4 owner;
    public final Constant.TypeLoad typeLoad;

    public ChargeDetailPinListener4(GemChargeDetailFragment$4 owner, Constant.TypeLoad typeLoad, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.typeLoad = typeLoad;
    }

    @Override
    public final void validPinCode(String str) {
        // Mode 0 applies the PIN; any other value, including an unexpected one, submits it.
        switch (mode) {
            case 0:
                GemChargeDetailFragment$4.applyPinCode(this.owner, this.typeLoad, str);
                return;
            default:
                GemChargeDetailFragment$4.submitPinCode(this.owner, this.typeLoad, str);
                return;
        }
    }
}
