/*
 * Adapts one confirm-check handler to two callback interfaces. A result carrying an object is cast
 * to Boolean and shown as a success dialog, while the no-argument result triggers navigation to
 * the main screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class CheckInformationNewResultListener implements DialogCheckInformationSuccess.OnResult, CallBackListener {

    public final ConfirmCheckListener handler;

    public CheckInformationNewResultListener(ConfirmCheckListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onResultListener(Object obj) {
        // The cast throws ClassCastException if the dialog passes anything other than a Boolean.
        this.handler.showSuccessDialog((Boolean) obj);
    }

    @Override
    public final void onResultListener() {
        this.handler.navigateToMain();
    }
}
