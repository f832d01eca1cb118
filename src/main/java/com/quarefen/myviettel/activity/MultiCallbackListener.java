/*
 * Puts four unrelated callback interfaces on one object and casts its untyped target separately in
 * each callback. onResultListener and onSubmitOTP branch on mode, but the Flutter method-call and
 * button callbacks ignore it. So the target's type must suit whichever callback this instance is
 * registered for.
 */
package com.quarefen.myviettel.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MultiCallbackListener implements CallBackListener, FollowVerifyOtpWithFeature.SubmitOTP, MethodChannel.MethodCallHandler, InterfaceContract.Button {
    public final int mode;
    public final Object target;
    public MultiCallbackListener(Object o, int coded) { this.mode = coded; this.target = o; }

    @Override
    public void onResultListener(Object result) {
        // Mode 0 expects a String result for submit and any other mode expects a Boolean, so one
        // instance accepts only one of the two result types.
        if (mode == 0) ((DeletingErrorActivity) target).submit((String) result);
        else ((DeletingErrorActivity) target).onResultListener((Boolean) result);
    }

    @Override
    public void onSubmitOTP(String otp) {
        // Mode 1 sends the OTP to DetailServiceGtgtActivity; every other mode, 0 included, sends
        // it to ChangePhoneActivity.
        if (mode == 1) ((DetailServiceGtgtActivity) target).registerDetailDichvuGtgt(otp);
        else ((ChangePhoneActivity) target).handleSubmitOtp(otp);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) { ((CalendarBottomSheetActivity) target).handleMethodCall(call, result); }

    /**
     * Passes the clicked id through unchanged, with the target cast to CustomerSupportActivity.
     */
    @Override
    public void onClick(int id) { CustomerSupportActivity.openLoginForSearchHistory((CustomerSupportActivity) target, id); }
}
