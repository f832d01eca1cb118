/*
 * Routes callbacks from InterfaceContract.Button and two FollowVerifyOtpWithFeature listeners to
 * static invoke methods of the activity it holds, passing any argument through unchanged.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;

public final class FlutterDialogCallback implements InterfaceContract.Button, FollowVerifyOtpWithFeature.ShowDialogOtp, FollowVerifyOtpWithFeature.ChangeDialogPhone {
    /**
     * Set once in the constructor; every callback goes to this same activity instance.
     */
    public final BaseActivityPackageFromFlutter activity;

    public FlutterDialogCallback(BaseActivityPackageFromFlutter baseActivityPackageFromFlutter) {
        this.activity = baseActivityPackageFromFlutter;
    }

    @Override
    public final void onShow() {
        BaseActivityPackageFromFlutter.invokeShowDialogOtp(this.activity);
    }

    @Override
    public final void onChangeDialogPhone(String str) {
        BaseActivityPackageFromFlutter.invokeSetPhoneValidateMessage(this.activity, str);
    }

    @Override
    public final void onClick(int i) {
        BaseActivityPackageFromFlutter.invokeDismissSuccessPopup(this.activity, i);
    }
}
