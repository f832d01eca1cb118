/*
 * Bundles a target, a text and a payload so one class can serve both the DIY package-info cancel
 * callback and the OTP-submit callback. The casts that apply depend on which callback fires.
 * Cancel needs an AccountDemoClickHandler target with a DIYData payload. OTP submit needs a
 * FragmentHomeNew target with an Activity payload. A mismatched pairing throws ClassCastException
 * when the callback fires.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;

import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;

public final class DiyPackageInfoListener implements DialogDIYPackageInfo.OnDialogDIYPackageInfoListener, FollowVerifyOtpWithFeature.SubmitOTP {
    public final Object target;
    public final String text;
    public final Object payload;

    public DiyPackageInfoListener(Object target, String text, Object payload) {
        this.target = target;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public void onClickCancelDIY() {
        ((AccountDemoClickHandler) this.target).showDestroyDiyDialog(this.text, (DIYData) this.payload);
    }

    @Override
    public void onSubmitOTP(String str) {
        // The entered OTP is passed on together with the stored text and activity.
        FragmentHomeNew.handlePopUpPreToPosWithActivity((FragmentHomeNew) this.target, this.text, (Activity) this.payload, str);
    }
}
