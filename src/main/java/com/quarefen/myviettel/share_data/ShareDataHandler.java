/*
 * Connects ShareDataActivity to two callers: Flutter channel calls are passed to handleMethodCall,
 * and OTP failure callbacks are passed to showInvalidPhoneNumber. The activity creates one handler
 * for its channel and another for each add-member OTP flow.
 */
package com.quarefen.myviettel.share_data;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ShareDataHandler implements MethodChannel.MethodCallHandler, FollowVerifyOtpWithFeature.CallbackFeatureIfNeed{

    private final ShareDataActivity shareActivity;

    public ShareDataHandler(ShareDataActivity activity) {
        this.shareActivity = activity;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
        shareActivity.handleMethodCall(methodCall, result);
    }

    @Override
    public void onCallbackFail(int state, String message) {
        shareActivity.showInvalidPhoneNumber(state,message);
    }

}
