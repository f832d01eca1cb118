/*
 * Uses the same pair of overloads as the confirm-check adapter, but is bound to the upload-image
 * fragment. The Boolean result opens the check-success dialog, and the empty result starts the
 * main activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class CheckInformationResultListener implements DialogCheckInformationSuccess.OnResult, CallBackListener {

    public final BsUploadImageCompleteFragment handler;

    public CheckInformationResultListener(BsUploadImageCompleteFragment handler) {
        this.handler = handler;
    }

    @Override
    public final void onResultListener(Object obj) {
        // The cast throws ClassCastException before the fragment is reached if the dialog passes
        // anything other than a Boolean.
        this.handler.showCheckSuccessDialog((Boolean) obj);
    }

    @Override
    public final void onResultListener() {
        this.handler.startMainActivity();
    }
}
