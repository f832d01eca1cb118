/*
 * Lets one object stand in for DetailPackageNewActivity across Flutter method calls, popup
 * buttons, promotion list loading and the OTP flow, forwarding every call to an activity method.
 * Only onClick(int) reads type. The OTP callbacks cover showing the dialog, submitting the entered
 * code and changing the phone in the dialog, each through its own handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.GetListCDTByPackageCode;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

/** Forwards DetailPackageNewActivity callbacks; {@code type} picks the button handler. */
public final class DetailPackageNewCallback implements MethodChannel.MethodCallHandler, InterfaceContract.Button,
        GetListCDTByPackageCode.CallBackGetPromotionListener, GetListCDTByPackageCode.CallBackGetLimitedCtkm,
        FollowVerifyOtpWithFeature.SubmitOTP, FollowVerifyOtpWithFeature.ShowDialogOtp,
        FollowVerifyOtpWithFeature.ChangeDialogPhone {
    public final DetailPackageNewActivity activity;
    /**
     * Consulted only by onClick(int). Every other callback forwards the same way for any type.
     */
    public final int type;

    public DetailPackageNewCallback(DetailPackageNewActivity detailPackageNewActivity, int type) {
        this.type = type;
        this.activity = detailPackageNewActivity;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        DetailPackageNewActivity.handleMethodCall(this.activity, methodCall, result);
    }

    @Override
    public void onClick(int i) {
        // Only 1 and 5 have dedicated handlers. For example, a callback built with type 3 sends
        // button index i to handlePopupButtonClick.
        switch (this.type) {
            case 1:
                DetailPackageNewActivity.handleConfirmButtonClick(this.activity, i);
                return;
            case 5:
                DetailPackageNewActivity.handleResultButtonClick(this.activity, i);
                return;
            default:
                DetailPackageNewActivity.handlePopupButtonClick(this.activity, i);
                return;
        }
    }

    @Override
    public void onSuccessCtkm(ListPrepaidResult listPrepaidResult) {
        // The limited-promotion result is handed to onRegisterPackagePrepaid unchanged.
        this.activity.onRegisterPackagePrepaid(listPrepaidResult);
    }

    @Override
    public void onGetListSuccess(ArrayList arrayList) {
        // The raw list from the promotion lookup is passed as received.
        this.activity.handleRegisterPackageList(arrayList);
    }

    @Override
    public void onSubmitOTP(String str) {
        // The entered OTP string is passed as typed, with no checks here.
        DetailPackageNewActivity.handleSubmitOtp(this.activity, str);
    }

    @Override
    public void onShow() {
        DetailPackageNewActivity.handleShowDialogOtp(this.activity);
    }

    @Override
    public void onChangeDialogPhone(String str) {
        DetailPackageNewActivity.handleChangeDialogPhone(this.activity, str);
    }
}
