package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

/**
 * The two onResultListener overloads differ by argument only. With a Boolean it shows the success
 * dialog; with no argument it starts the main activity.
 */
public final class CheckInformationResultListener implements DialogCheckInformationSuccess.OnResult, CallBackListener {

    public final BsUploadImageCompleteFragment$3 handler;

    public CheckInformationResultListener(BsUploadImageCompleteFragment$3 handler) {
        this.handler = handler;
    }

    @Override
    public final void onResultListener(Object obj) {
        BsUploadImageCompleteFragment$3.showCheckSuccessDialog(this.handler, (Boolean) obj);
    }

    @Override
    public final void onResultListener() {
        BsUploadImageCompleteFragment$3.startMainActivity(this.handler);
    }
}
