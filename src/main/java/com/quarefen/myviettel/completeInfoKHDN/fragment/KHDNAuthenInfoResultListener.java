/*
 * Bridges two result callbacks to CheckInformationListener. The one-argument form casts its result
 * to Boolean for showSuccessPopup, and the no-argument form from the success dialog opens the main
 * screen.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class KHDNAuthenInfoResultListener implements CallBackListener, DialogCheckInformationSuccess.OnResult {
    public final CheckInformationListener owner;

    public KHDNAuthenInfoResultListener(CheckInformationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResultListener(Object result) {
        owner.showSuccessPopup((Boolean) result);
    }

    @Override
    public void onResultListener() {
        owner.openMainScreen();
    }
}
