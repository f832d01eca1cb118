/*
 * Bridges an OTP submission and a SIM order check result back to NormalNotificationDialogFragment,
 * carrying the campaign code and push value captured at construction. OTP submission ignores mode;
 * the order result picks its handler by mode.
 */
package com.quarefen.myviettel.notification.dialog;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

public final class NotificationOtpCallback implements
        FollowVerifyOtpWithFeature.SubmitOTP,
        CallBackListener {

    public final int mode;
    public final NormalNotificationDialogFragment fragment;
    public final String campaignCode;
    public final String campaignPush;

    public NotificationOtpCallback(NormalNotificationDialogFragment fragment, int mode, String campaignCode, String campaignPush) {
        this.mode = mode;
        this.fragment = fragment;
        this.campaignCode = campaignCode;
        this.campaignPush = campaignPush;
    }


    @Override
    public void onSubmitOTP(String otp) {
        String campaignPush = this.campaignPush;
        // Mode plays no part here; the OTP and both campaign values go to the order search.
        NormalNotificationDialogFragment.invokeOtpSearchOrder(fragment, campaignCode, campaignPush,
                otp);
    }

    @Override
    public void onResultListener(Object object) {
        // Cast before the switch, so every mode requires a BSimCheckOrderResult.Data or throws
        // ClassCastException.
        BSimCheckOrderResult.Data data = (BSimCheckOrderResult.Data) object;

        // Mode 1 sends the data to the QR order flow; every other mode treats it as a successful
        // order check.
        switch (mode){
            case 1:
                NormalNotificationDialogFragment.dispatchBuySimQrOrder(fragment, campaignCode, campaignPush, data);
                break;
            default:
                NormalNotificationDialogFragment.callOnBuySimCheckOrderSuccess(fragment, campaignCode, campaignPush, data);
                break;
        }
    }
}
