package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialogPostPaid;

/**
 * Listener for the post-paid success dialog. Close and exit behave the same way.
 */
class ActivityVtPayCashin_20_1 implements VtPaySuccessDialogPostPaid.IOnVtPaySuccessDialogListener {
    final ActivityVtPayCashin_20 paymentCallback;

    public ActivityVtPayCashin_20_1(ActivityVtPayCashin_20 activityVtPayCashin$20) {
        this.paymentCallback = activityVtPayCashin$20;
    }

    @Override
    public void onCloseClicked() {
        // Posts the top-up-done event and runs the close handling first. back() is called only
        // when shouldBackAfterPayment allows it.
        ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
        ActivityVtPayCashin.handlePaySuccessDialogClosed(this.paymentCallback.activity);
        if (ActivityVtPayCashin.shouldBackAfterPayment(this.paymentCallback.activity)) {
            this.paymentCallback.activity.back();
        }
    }

    @Override
    public void onExitClicked() {
        ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
        ActivityVtPayCashin.handlePaySuccessDialogClosed(this.paymentCallback.activity);
        if (ActivityVtPayCashin.shouldBackAfterPayment(this.paymentCallback.activity)) {
            this.paymentCallback.activity.back();
        }
    }
}
