/*
 * Bridges two callback interfaces to the owning fragment: the Button onClick passes its integer on
 * to onLimitGenOtpButton, and validPinCode passes the entered PIN on to onPinCodeEntered.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

//implements các listener xử lý, cho pin cho bấm nút Enter
public final class GuiYeuCauPinListener implements DialogEntryPinSmartOTP.EnterPinListener, InterfaceContract.Button {
    public final GuiYeuCauOnlineFragment fragment;

    public GuiYeuCauPinListener(GuiYeuCauOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int errorMessage) {
        this.fragment.onLimitGenOtpButton(errorMessage);
    }

    @Override
    public void validPinCode(String pin) {
        this.fragment.onPinCodeEntered(pin);
    }
}
