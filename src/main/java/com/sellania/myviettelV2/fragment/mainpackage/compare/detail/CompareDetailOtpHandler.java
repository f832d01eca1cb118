/*
 * Routes OTP-verify and go-home events from the VtPay dialogs back to the callback object that
 * created this handler. The int type, fixed at construction, decides which class the stored
 * callback is cast to and which verify method on its this$0 receives the OTP arguments unchanged.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.network.ViettelCallback;

public final class CompareDetailOtpHandler implements VtPayOtpConfirmDialog.OnClickVerifyOtp, VtPaySuccessDialog.IGotoHomeCallback {

    public final int type;
    public final ViettelCallback callback;

    public CompareDetailOtpHandler(ViettelCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void gotoHome() {
        // Assumes callback is a CompareDetailFragment_37, as created there with type 3.
        CompareDetailFragment_37.lambda$onViettelSuccess$0(
                (CompareDetailFragment_37) callback);
    }

    // type selects which callback handles the OTP verification
    @Override
    public void onVerifyOtp(String str, String str2, String str3, String str4, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String str5) {
        // Type 0 calls verifyDataVtpay, while type 1 and any other value call
        // verifyDataVtpayVtFree and differ only in the cast class. A callback of a different class
        // throws ClassCastException here.
        switch (type) {
            case 0:
                ((CompareDetailFragment_13) callback).this$0.verifyDataVtpay(
                        str, str2, str3, str4, confirmVtPayOtpCallback, str5);
                break;
            case 1:
                ((CompareDetailFragment_15) callback).this$0.verifyDataVtpayVtFree(
                        str, str2, str3, str4, confirmVtPayOtpCallback, str5);
                break;
            default:
                ((CompareDetailFragment_16) callback).this$0.verifyDataVtpayVtFree(
                        str, str2, str3, str4, confirmVtPayOtpCallback, str5);
                break;
        }
    }
}
